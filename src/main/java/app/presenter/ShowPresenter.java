/*
 * Turns actions on a show's detail screen into ApiService requests and routes each outcome back to
 * the attached ShowDetailView. Each request is composed with RxUtil.normalSchedulers and
 * registered through addSubscrebe. Server errors reach onError with a code, while transport
 * failures reach the separate ApiFailAction. A view must be attached before any request method
 * runs, because each one reads mvpView.getContext() before subscribing. A lazily built
 * CommonDialog is shared for the recharge prompt in giveGift.
 */
package app.presenter;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.RxPresenter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;

import app.show.square.SendMessageCallback;
import contract.ShowDetailView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Presenter
 */
public final class ShowPresenter extends RxPresenter<ShowDetailView> {

    /**
     * Holds a CommonDialog that is built on the first getValue(). Building it reads mvpView's
     * context, so the first access must come after a view is attached.
     */
    public final Lazy dialog;

    @Inject
    public ShowPresenter(ApiService apiService) {
        super(apiService);
        // Only the factory is stored here, and mvpView is not read during construction.
        dialog = LazyKt.lazy(new Function0<CommonDialog>() {
            @Override
            public final CommonDialog invoke() {
                Context context = mvpView.getContext();
                return new CommonDialog(context);
            }
        });
    }

    // 喜欢
    public final void like(String userId, String productionOid) {
        Observable observable = apiService.showShowLike(userId, productionOid).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Object>>(context) {
            // Both failure paths call resetLikeState, and success changes nothing, so the view
            // keeps the like state it already shows.
            public void onError(int code, String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
                ShowPresenter.this.mvpView.resetLikeState();
            }

            public void onSuccess(ResultBase<Object> result) {

            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
                ShowPresenter.this.mvpView.resetLikeState();
            }
        })));
    }

    // 删除秀场
    public final void deleteShow(String productionOid) {
        Observable observable = apiService.deleteShow(productionOid).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<String>>(context) {
            public void onError(int code, String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
            }

            // The list is refreshed before the confirmation toast, so the deleted show disappears
            // even if the toast is missed.
            public void onSuccess(ResultBase<String> result) {
                ShowPresenter.this.mvpView.refreshShowList();
                ShowPresenter.this.mvpView.showToast("删除成功");
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
            }
        })));
    }

    // 获取 lamp 列表
    public final void loadLamp() {
        Observable observable = apiService.getLamp().compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction(context) {
            public void onError(int code, String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
            }

            public void onSuccess(ResultBase result) {
                ShowDetailView view = ShowPresenter.this.mvpView;
                // data is cast unchecked to a raw List, and a null data reaches showLampList as
                // null.
                Object data = result.data;
                view.showLampList((List) data);
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
            }
        })));
    }

    // 取消喜欢
    public final void cancelLike(String userId, String productionOid) {
        Observable observable = apiService.showShowCancelLike(userId, productionOid).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Object>>(context) {
            // Mirrors like: both failure paths call resetCancelLikeState, and success does
            // nothing.
            public void onError(int code, String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
                ShowPresenter.this.mvpView.resetCancelLikeState();
            }

            public void onSuccess(ResultBase<Object> result) {

            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                ShowPresenter.this.mvpView.showToast(msg);
                ShowPresenter.this.mvpView.resetCancelLikeState();
            }
        })));
    }

    // 发送秀场评论
    public final void sendComment(String appointmentId, String userId, String content, final SendMessageCallback callback) {
        // The loading view shown here is dismissed first in each of the three outcome branches
        // below.
        mvpView.showLoadingView("");
        // userId is passed first and appointmentId second, the reverse of this method's parameter
        // order, and the fourth argument is sent as null.
        Observable observable = apiService.showShowCommentslLike(userId, appointmentId, content, (String) null).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Object>>(context) {
            public void onError(int code, String msg) {
                ShowPresenter.this.mvpView.disMissLoadingView();
                ShowPresenter.this.mvpView.showToast(msg);
            }

            public void onSuccess(ResultBase<Object> result) {
                ShowPresenter.this.mvpView.disMissLoadingView();
                ShowPresenter.this.mvpView.clearCommentInput();
                // callback must be non-null. It runs after the input is cleared and before the
                // server's message is shown.
                callback.onMessageSent();
                ShowPresenter.this.mvpView.showToast(result.message);
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                ShowPresenter.this.mvpView.disMissLoadingView();
                ShowPresenter.this.mvpView.showToast(msg);
            }
        })));
    }

    // 赠送礼物
    public final void giveGift(String productionId, String userId, String number, String giftType) {
        // As in sendComment, each outcome branch dismisses this loading view before anything else.
        mvpView.showLoadingView("");
        Observable observable = apiService.giveGift(productionId, userId, number, giftType).compose(RxUtil.normalSchedulers());
        Context context = mvpView.getContext();
        addSubscrebe(observable.subscribe(new ApiSuccessAction<ResultBase<Boolean>>(context) {
            public void onError(int code, String msg) {
                ShowPresenter.this.mvpView.disMissLoadingView();
                // Code 300 alone opens the dialog_pay prompt. Other codes are shown through
                // CommonUtil.showToast rather than the view.
                if (code == 300) {
                    ShowPresenter.this.getDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "赠送失败")
                            .setText(R.id.tv_msg, "当前余额不足，无法赠送礼物,是否前往充值").setOnDismissListener(R.id.bt_close)
                            .setOnClickListener(R.id.bt_ok, new View.OnClickListener() {
                                // Closes the shared dialog before starting VipRechargeActivity
                                // with the view's current context.
                                public final void onClick(View it) {
                                    ShowPresenter.this.getDialog().dismiss();
                                    VipRechargeActivity.Starter starter = VipRechargeActivity.starter;
                                    Context context = ShowPresenter.this.mvpView.getContext();
                                    starter.start(context);
                                }
                            });
                } else {
                    CommonUtil.showToast(msg);
                }
            }

            public void onSuccess(ResultBase<Boolean> result) {
                ShowPresenter.this.mvpView.disMissLoadingView();
                // Besides refreshing this view's gift count, wallet info is updated through the
                // EventNotifier singleton.
                ShowPresenter.this.mvpView.refreshGiftCount();
                EventNotifier.getInstance().updateWalletInfo();
                ShowPresenter.this.mvpView.showToast("赠送礼物成功");
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String msg) {
                ShowPresenter.this.mvpView.disMissLoadingView();
                ShowPresenter.this.mvpView.showToast(msg);
            }
        })));
    }

    /**
     * Returns the same CommonDialog on every call, and the first call builds it from mvpView's
     * context.
     */
    public final CommonDialog getDialog() {
        Lazy lazyDialog = this.dialog;
        return (CommonDialog) lazyDialog.getValue();
    }
}
