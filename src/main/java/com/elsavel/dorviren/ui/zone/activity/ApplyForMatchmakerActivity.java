/*
 * Form for sending or editing a matchmaker application. start puts the current application into
 * the intent, and onCreate reads it back, prefills the two fields and sets the title. isModify
 * then decides, from that same object, both the title and which request submit sends. submit
 * checks the trimmed texts, sends either the modify or the apply request, and closes the screen on
 * success.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.MatchmakerApplicationInformation;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;

import rx.Observable;

/**
 * 申请红娘: a brief and a self-description. With no application, or a refused one, it submits an
 * application; an approved matchmaker edits the profile instead.
 */
public final class ApplyForMatchmakerActivity extends BaseActivity {

    /**
     * Shared key that start writes and onCreate reads back.
     */
    public static final String EXTRA_INFORMATION = "information";

    /**
     * Parcelled from the intent in onCreate; null means no application exists yet. onCreate,
     * isModify and submit all read it.
     */
    public MatchmakerApplicationInformation information;

    /**
     * information is the current application, or null when there is none.
     */
    public static void start(Context context, MatchmakerApplicationInformation information) {
        Intent intent = new Intent(context, ApplyForMatchmakerActivity.class);
        intent.putExtra(EXTRA_INFORMATION, information);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_matchmaker);
        setGradientStatus();
        // This is null when start was given null, so the fields stay empty and the title reads
        // 申请红娘.
        information = getIntent().getParcelableExtra(EXTRA_INFORMATION);
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText(isModify() ? "修改红娘资料" : "申请红娘");
        if (information != null) {
            ((EditText) findViewById(R.id.et_brief)).setText(information.brief);
            ((EditText) findViewById(R.id.et_description)).setText(information.description);
        }
        findViewById(R.id.bt_submit).setOnClickListener(v -> submit());
    }

    public final boolean isModify() {
        // Only status 1 counts as editing. A missing application, status 2 or any other value
        // takes the apply path. For example, status 2 with id 7 sends applyForMatchmaker with 7 as
        // its last argument.
        return information != null && information.status == 1;
    }

    public final void submit() {
        String brief = ((EditText) findViewById(R.id.et_brief)).getText().toString().trim();
        String description = ((EditText) findViewById(R.id.et_description)).getText().toString().trim();
        // Both fields are required. Whitespace-only input trims to empty and is rejected here,
        // before any request or loading dialog.
        if (TextUtils.isEmpty(brief)) {
            showToast("请输入简介");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            showToast("请输入自我描述");
            return;
        }
        Observable request;
        if (isModify()) {
            request = ApiManger.getApiService().modifyMatchmakerInformation(information.id, description, brief);
        } else {
            // The id of an earlier application is sent along when one exists; a first application
            // sends null in that place.
            request = ApiManger.getApiService().applyForMatchmaker(app.getUserInfo().getId(), description, brief,
                    information == null ? null : information.id);
        }
        // The dialog starts only after validation has passed, and each outcome below closes it.
        showLoading();
        request.compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>(mContext) {
                    @Override
                    public void onSuccess(ResultBase result) {
                        disMissLoading();
                        // information does not change while the request runs, so isModify gives
                        // the same answer here as when the request was chosen.
                        showToast(isModify() ? "修改成功" : "提交成功，请耐心等待审核");
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        disMissLoading();
                        showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        disMissLoading();
                        super.onFail(msg);
                    }
                });
    }
}
