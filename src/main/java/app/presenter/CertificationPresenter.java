/*
 * Uploads certification photos and then submits the application as one Rx chain. The chain asks
 * for an OSS upload token, uses Token2UrlFunc to upload the files and map names to URLs, copies
 * those URLs into params, then calls certificationUser. The chain runs on RxUtil.normalSchedulers
 * and is tracked with addSubscrebe. A server error and a failure are both shown as a toast
 * followed by onSubmitFailure, while success calls onSubmitSuccess.
 */
package app.presenter;

import android.content.Context;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.RxPresenter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.params.CertificationParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.Token2UrlFunc;

import contract.CertificationView;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Presenter of the certification forms: uploads the photos, then submits the application.
 */
public final class CertificationPresenter extends RxPresenter<CertificationView> {

    @Inject
    public CertificationPresenter(ApiService apiService) {
        super(apiService);
    }

    // 上传证件照片并提交认证
    public final void uploadCertification(final CertificationParams params, List<Token2UrlFunc.InputInfo> files) {
        // The photos go to OSS first; their URLs replace photoOne / photoTwo by the names the
        // files were given. A name without a file keeps the value the form already had.
        Observable observable = apiService.getOSSUpToken()
                .flatMap(new Token2UrlFunc(params.getUserId(), files))
                .flatMap(new Func1<LinkedHashMap<String, String>, Observable<ResultBase<Object>>>() {
                    @Override
                    public Observable<ResultBase<Object>> call(LinkedHashMap<String, String> urls) {
                        if (urls.containsKey("photoOne")) {
                            params.photoOne = urls.get("photoOne");
                        }
                        if (urls.containsKey("photoTwo")) {
                            params.photoTwo = urls.get("photoTwo");
                        }
                        // The submission starts only after the uploads emit their map, and params
                        // is changed in place, so the caller's object also holds the new URLs.
                        return apiService.certificationUser(params);
                    }
                })
                .compose(RxUtil.normalSchedulers());
        // mvpView must still be attached when this runs, because its context goes to
        // ApiSuccessAction.
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Object>>(context) {
            public void onError(int code, String msg) {
                mvpView.showToast(msg);
                // Both failure callbacks do the same two things, so the view sees a single failure
                // signal either way.
                mvpView.onSubmitFailure();
            }

            public void onSuccess(ResultBase<Object> result) {
                mvpView.onSubmitSuccess();
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                mvpView.showToast(msg);
                mvpView.onSubmitFailure();
            }
        })));
    }
}
