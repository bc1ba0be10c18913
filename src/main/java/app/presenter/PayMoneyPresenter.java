package app.presenter;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.elsavel.dorviren.base.RxPresenter;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.WeiXinAliPayInfo;
import com.elsavel.dorviren.util.RxUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import contract.PayView;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Hands a created order to Alipay or WeChat Pay. Alipay answers here; WeChat answers through
 * WXPayEntryActivity, which posts "wexin_pay_success" on the EventBus for the pay screens.
 */
public final class PayMoneyPresenter extends RxPresenter<PayView> {

    @Inject
    public PayMoneyPresenter(ApiService apiService) {
        super(apiService);
    }

    // 支付宝支付
    public final void payAli(final Activity activity, final String orderInfo) {
        // PayTask blocks until Alipay answers, so it runs off the main thread; resultStatus 9000
        // is paid, 6001 cancelled by the user, anything else failed.
        Observable observable = Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(orderInfo, true);
            }
        }).compose(RxUtil.normalSchedulers());
        addSubscrebe(observable.subscribe(new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> result) {
                String status = result.get("resultStatus");
                if ("9000".equals(status)) {
                    mvpView.aliPaySuccess();
                } else if ("6001".equals(status)) {
                    mvpView.aliPayCancel();
                } else {
                    mvpView.payFail(result.get("memo"));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mvpView.payFail(throwable.getMessage());
            }
        }));
    }

    // 微信支付
    public final void payWeChat(WeiXinAliPayInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(mvpView.getContext(), info.appid);
        api.registerApp(info.appid);
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.packageValue = info.packageValue;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        // sendReq answers false when WeChat cannot be opened; then no answer will come back.
        if (!api.sendReq(req)) {
            mvpView.payFail("微信支付调起失败");
        }
    }
}
