/*
 * Shows the user's matchmaker application and offers the next step. Each onResume fetches the
 * application, and showInformation uses it to set the status text, the profile and the action
 * button. The button passes the latest fetched application to ApplyForMatchmakerActivity. Once the
 * status reads approved, showLists adds the two matchmaker list tabs, only once per screen
 * instance.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.BaseFragmentAdapter;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.MatchmakerApplicationInformation;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import injection2.MatchmakerListFragment;

/**
 * 我要做红娘: my matchmaker application and its review state (审核中 / 未通过 / 通过). Without an
 * application, or after a refusal, it leads to ApplyForMatchmakerActivity; once approved it shows
 * my matchmaker profile, which can be edited, and the matchmaker lists.
 */
public final class MatchmakerStatusActivity extends BaseActivity {

    /**
     * Last application fetched, or null when there is none; the button passes it on as it is, so
     * null opens the apply form in apply mode.
     */
    public MatchmakerApplicationInformation information;
    /**
     * Guards showLists so the pager and tabs are set up only once, even though every resume can
     * load an approved application again.
     */
    public boolean listsShown;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MatchmakerStatusActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchmaker_status);
        setGradientStatus();
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("我要做红娘");
        // information is read at click time, not when the listener is made, so the latest load is
        // used; before the first load returns it is null.
        findViewById(R.id.bt_apply).setOnClickListener(v -> ApplyForMatchmakerActivity.start(mContext, information));
    }

    /**
     * Reloaded on every return, so a new or edited application shows at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadInformation();
    }

    public final void loadInformation() {
        // No loading dialog is shown. On a request failure the empty ApiFailAction keeps its base
        // behaviour, and the screen keeps whatever it showed before.
        ApiManger.getApiService().matchmakerApplicationInformation(app.getUserInfo().getId())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MatchmakerApplicationInformation>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<MatchmakerApplicationInformation> result) {
                        showInformation(result.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                }, new ApiFailAction() {
                });
    }

    public final void showInformation(MatchmakerApplicationInformation info) {
        information = info;
        TextView status = findViewById(R.id.tv_status);
        TextView apply = findViewById(R.id.bt_apply);
        View profile = findViewById(R.id.layout_profile);
        // No data, or data without an id, counts as no application. information is cleared so the
        // button starts a new application rather than sending a stale one.
        if (info == null || info.id == null) {
            information = null;
            status.setText("您还不是红娘");
            apply.setText("申请成为红娘");
            apply.setVisibility(View.VISIBLE);
            profile.setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(R.id.tv_type)).setText(info.typeString());
        ((TextView) findViewById(R.id.tv_brief)).setText(info.brief);
        ((TextView) findViewById(R.id.tv_description)).setText(info.description);
        ((TextView) findViewById(R.id.tv_maturity_time)).setText(info.maturityTime == null ? "" : "到期时间：" + info.maturityTime);
        // Profile and button are both made visible here, because an earlier no-application result
        // may have hidden them.
        profile.setVisibility(View.VISIBLE);
        apply.setVisibility(View.VISIBLE);
        // Status 1 means approved: profile editing plus the lists. Status 2 means refused:
        // reapply. Any other value is shown as pending and hides the button.
        if (info.status == 1) {
            status.setText("审核通过");
            apply.setText("修改资料");
            showLists();
        } else if (info.status == 2) {
            status.setText("审核失败，请重新提交申请");
            apply.setText("重新申请");
        } else {
            status.setText("正在审核中，请耐心等待审核结果");
            apply.setVisibility(View.GONE);
        }
    }

    /**
     * The matchmaker lists, once: 红娘 (type 1) and 兼职红娘 (type 2).
     */
    public final void showLists() {
        // Returns at once after the first call, so repeated approvals on resume do not rebuild the
        // adapter.
        if (listsShown) {
            return;
        }
        listsShown = true;
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("红娘");
        fragments.add(MatchmakerListFragment.companion.newInstance(1));
        titles.add("兼职红娘");
        fragments.add(MatchmakerListFragment.companion.newInstance(2));
        ViewPager pager = findViewById(R.id.mViewPager);
        // The two titles line up by index with the two fragments, and setupWithViewPager turns
        // them into the tabs.
        pager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
        // Tabs and pager are made visible only here, once an approval has been seen.
        tabs.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
    }
}
