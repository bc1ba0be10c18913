package contract;

import com.elsavel.dorviren.base.MvpView;
import com.elsavel.dorviren.base.TipCommonMvpView;
import com.elsavel.dorviren.model.bean.UserInfo;

/**
 * A screen showing a profile loaded by UserInfoPresenter.
 */
public interface UserInfoView extends MvpView, TipCommonMvpView {

    void onUserInfoLoaded(UserInfo userInfo);

    /** The profile could not be loaded (the presenter has shown the message). */
    void onLoadFailed();
}
