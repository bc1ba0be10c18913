/*
 * Fetches a user's profile through ApiService.getUserInfo and hands it to the attached
 * UserInfoView. The request uses RxUtil.normalSchedulers and is registered via addSubscrebe. Error
 * responses and transport failures both toast the message and call onLoadFailed. Success dismisses
 * the loading view and delivers result.data as a UserInfo.
 */
package app.presenter;

import android.content.Context;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.RxPresenter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.RxUtil;

import contract.UserInfoView;

import javax.inject.Inject;

import rx.Observable;

/**
 * Presenter
 */
public final class UserInfoPresenter extends RxPresenter<UserInfoView> {

    @Inject
    public UserInfoPresenter(ApiService apiService) {
        super(apiService);
    }

    // 获取用户信息
    public final void loadUserInfo(String id, String userId, String source) {
        Observable observable = apiService.getUserInfo(id, userId, source).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<UserInfo>>(context) {
            public void onError(int code, String msg) {
                mvpView.showToast(msg);
                mvpView.onLoadFailed();
            }

            public void onSuccess(ResultBase<UserInfo> result) {
                // The loading view is dismissed only here, and both failure branches call
                // onLoadFailed without dismissing it.
                mvpView.disMissLoadingView();
                UserInfoView view = mvpView;
                // data is cast unchecked to UserInfo, and a null data reaches onUserInfoLoaded as
                // null.
                Object data = result.data;
                view.onUserInfoLoaded((UserInfo) data);
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                mvpView.showToast(msg);
                mvpView.onLoadFailed();
            }
        })));
    }
}
