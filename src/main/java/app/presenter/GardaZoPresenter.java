/*
 * Sends like, cancel-like and comment requests for a love book and reports the results to
 * LoveBookDetailsView. Each request runs on RxUtil.normalSchedulers and is tracked with
 * addSubscrebe. On success, like and cancelLike set the book's like status, post the same GardaZo
 * object through EventNotifier.updateGardaZoNumber and then tell the view. On error they only show
 * a toast and leave the status as it was. comment shows a loading view first, and each of its
 * outcomes dismisses it.
 */
package app.presenter;

import android.content.Context;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.RxPresenter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;

import contract.LoveBookDetailsView;

import javax.inject.Inject;

import rx.Observable;

/**
 * Presenter of the love book (GardaZo) details: like, cancel the like, comment.
 */
public final class GardaZoPresenter extends RxPresenter<LoveBookDetailsView> {

    @Inject
    public GardaZoPresenter(ApiService apiService) {
        super(apiService);
    }

    // 点赞
    public final void like(String userId, final GardaZo gardaZo) {
        // The screen has already counted the like; on success the book's status follows and the
        // lists are told, so they show the new count.
        Observable observable = apiService.gardaZoLike(userId, gardaZo.getId()).compose(RxUtil.normalSchedulers());
        // mvpView must be attached when called, because its context goes to ApiSuccessAction.
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Object>>(context) {
            public void onError(int code, String msg) {
                // On error the book's status is left unchanged.
                mvpView.showToast(msg);
            }

            public void onSuccess(ResultBase<Object> result) {
                // The status changes only after the server accepts the like, and it changes before
                // the event is posted, so listeners get the updated object.
                gardaZo.setLikeStatus(true);
                EventNotifier.getInstance().updateGardaZoNumber(gardaZo);
                mvpView.onLikeSuccess();
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                mvpView.showToast(msg);
            }
        })));
    }

    // 取消点赞
    public final void cancelLike(String userId, final GardaZo gardaZo) {
        Observable observable = apiService.gardaZoCancelLike(userId, gardaZo.getId()).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Object>>(context) {
            public void onError(int code, String msg) {
                mvpView.showToast(msg);
            }

            public void onSuccess(ResultBase<Object> result) {
                // This mirrors like: the status becomes false before the lists are told.
                gardaZo.setLikeStatus(false);
                EventNotifier.getInstance().updateGardaZoNumber(gardaZo);
                mvpView.onCancelLikeSuccess();
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                mvpView.showToast(msg);
            }
        })));
    }

    // 评论
    public final void comment(String userId, String articleId, String content) {
        // The loading view is shown before the request, and each of the three callbacks below
        // dismisses it, so it cannot stay on screen.
        mvpView.showLoadingView("");
        Observable observable = apiService.gardaZoCommentslLike(userId, articleId, content).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Object>>(context) {
            public void onError(int code, String msg) {
                mvpView.disMissLoadingView();
                mvpView.showToast(msg);
            }

            public void onSuccess(ResultBase<Object> result) {
                mvpView.disMissLoadingView();
                // The view hears that the comment was sent before the server's message appears as
                // a toast.
                mvpView.onCommentSent();
                mvpView.showToast(result.message);
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                mvpView.disMissLoadingView();
                mvpView.showToast(msg);
            }
        })));
    }
}
