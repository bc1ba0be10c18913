/*
 * Runs a matching search after first asking the server, through judgmentIsPerfect, whether the
 * search may proceed. initView sets search type 4 and the current user's id on a shared
 * HomeUserInfoParams and wires the button to checkProfileAndSearch. On success that method opens
 * SearchResultActivity with those params. On an error code it shows a "match failed" dialog with
 * the server message, and for some codes the dialog also leads to MyUserInfoActivity. Failures
 * that reach the fail callback go to IntelligenceFailAction instead.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ResultBaseAction;
import com.elsavel.dorviren.model.params.HomeUserInfoParams;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.HashMap;

import app.util3.ViewExtKt;

/**
 * 智能匹配
 */

public final class SearchIntelligenceFragment extends BaseFragment {
    public HashMap<Integer, View> viewCache;
    public final HomeUserInfoParams params = new HomeUserInfoParams(); //搜索条件
    /**
     * The dialog is built on first use with mContext as it is at that moment. After that, the one
     * instance is reused for every error.
     */
    public final Lazy<CommonDialog> dialog = LazyKt.lazy(() -> new CommonDialog(mContext));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_seacher_intelligence, null);
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public final void initView() {
        // No user input is read here. The search type and the current user's id are the only
        // criteria this fragment sets before launching.
        params.setSearchType(4);
        params.setId(app.getUserInfo().getId());
        // mask 1 leaves the second argument at its default
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.bt_seacher), it -> {
            checkProfileAndSearch();
            return Unit.INSTANCE;
        });
    }

    public final HomeUserInfoParams getParams() {
        return params;
    }

    public final void checkProfileAndSearch() {
        // RxUtil.normalSchedulers is applied before subscribing. ResultBaseAction gets the success
        // and error outcomes, and IntelligenceFailAction is passed as the failure handler.
        ApiManger.getApiService().judgmentIsPerfect()
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ResultBaseAction<Object>(mContext) {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // the title is launch's default one
                        SearchResultActivity.Companion.launch(mContext, params, "双方择偶条件近似度智能匹配");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The base error handling runs before the dialog is shown.
                        super.onError(code, msg);
                        // For code 501 or 502, the confirm button also opens MyUserInfoActivity
                        // after dismissing. For any other code it only dismisses. Both branches
                        // use the same layout, title and message.
                        if (502 == code || 501 == code) {
                            dialog.getValue().showDialog(R.layout.dialog_pay)
                                    .setText(R.id.tv_title, "匹配失败")
                                    .setText(R.id.tv_msg, msg)
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.btn_sure, view -> {
                                        dialog.getValue().dismiss();
                                        MyUserInfoActivity.navigator.start(mContext);
                                    });
                        } else {
                            dialog.getValue().showDialog(R.layout.dialog_pay)
                                    .setText(R.id.tv_title, "匹配失败")
                                    .setText(R.id.tv_msg, msg)
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.btn_sure, view -> dialog.getValue().dismiss());
                        }
                    }
                }, new IntelligenceFailAction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // With no root view the lookup returns null and caches nothing. A null result is stored
        // but counts as a miss next time.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Calling this creates the dialog if no error has done so yet.
     */
    public final CommonDialog getDialog() {
        return dialog.getValue();
    }
}
