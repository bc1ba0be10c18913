/*
 * Withdraws wallet funds. It takes the amount string from the "num" extra and fills one PayParams
 * with type "1", the user id and that amount. It lists two payout options, ids 1 and 2, and a pick
 * rewrites the type, and it shows a derived amount label. Tapping the pay button calls
 * submitWithdrawal, which posts payParams to the withdrawal API. On success the screen closes and
 * wallet listeners are notified. Error 204 or 203 offers to bind WeChat or Alipay, any other error
 * shows the server message, and a transport failure shows a toast. onCreate attaches the presenter
 * and registers on the event bus, and onDestroy undoes both. WeChat SDK responses arrive as bus
 * events.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.PayPlan;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.PayParams;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.gift.adapter.VipPayAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.util3.ViewExtKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.PayView;

import app.presenter.PayMoneyPresenter;

import kotlin.collections.CollectionsKt;

/**
 * 钱包提现Activity
 */

public final class PayWithdrawActivity extends BaseActivity implements PayView {

    /**
     * Shared launcher; the null marker only selects the delegating constructor.
     */
    public static final Launcher companion = new Launcher(null);

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * str becomes the "num" extra: the amount typed in the wallet, up to two decimals.
         */
        public final void start(Context context, String str) {
            Intent intent = new Intent(context, PayWithdrawActivity.class);
            intent.putExtra("num", str);
            context.startActivity(intent);
        }

        /**
         * The marker is ignored; this just calls the no-argument constructor.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A single instance mutated by initView and PayTypeListener and sent whole by
     * submitWithdrawal; getRequestParams returns this same object.
     */
    public PayParams payParams = new PayParams();

    public final PayParams getRequestParams() {
        return this.payParams;
    }

    /**
     * Attached in onCreate and detached in onDestroy, so it holds this view only while the
     * activity exists.
     */
    @Inject
    public  PayMoneyPresenter payPresenter;

    /**
     * One CommonDialog, built on first use, is reused by all three error branches.
     */
    public final Lazy dialogLazy = LazyKt.lazy(new DialogProvider());

    public final CommonDialog getDialog() {
        return (CommonDialog) this.dialogLazy.getValue();
    }

    /**
     * Built on the first getVipAdapter call in initView.
     */
    public final Lazy vipAdapterLazy = LazyKt.lazy(new VipAdapterProvider());

    public final VipPayAdapter getVipAdapter() {
        return (VipPayAdapter) this.vipAdapterLazy.getValue();
    }

    /**
     * The user id and amount must be in payParams before the button can submit, so they are filled
     * first here.
     */
    @SuppressLint({"SetTextI18n"})
    public final void initView() {
        // Starts as "1", the id of the first PayPlan (Alipay), until the adapter reports another
        // choice through PayTypeListener.
        this.payParams.setType("1");
        PayParams payParams = this.payParams;
        App app = this.app;
        UserInfo userInfo = app.getUserInfo();
        payParams.setUserId(userInfo.getId());
        // The raw extra string is what the server receives; the label below shows a value derived
        // from it.
        this.payParams.setNumber(getIntent().getStringExtra("num"));
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.vip_pay_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView = (RecyclerView) _$_findCachedViewById(R.id.vip_pay_list);
        recyclerView.setAdapter(getVipAdapter());
        // Each selection rewrites payParams' type with the adapter's reported value.
        getVipAdapter().setSelectPayType(new PayTypeListener());
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        StringBuilder sb = new StringBuilder();
        sb.append("提现金额：");
        String str = this.payParams.getNumber();
        // As in the wallet: the whole part divided by 20, so "250.5" shows 12元.
        sb.append((int) Float.parseFloat(str) / 20);
        sb.append("元");
        textView.setText(sb.toString());
        // Tapping bt_pay runs PayButtonListener, which calls submitWithdrawal.
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.bt_pay), new PayButtonListener());
    }

    /**
     * Shows the loading indicator, posts payParams, and routes the result to success, API error or
     * transport failure. Each path dismisses the loading indicator first.
     */
    public final void submitWithdrawal() {

        showLoading();
        // The subscription is handed to addSubscribe rather than kept here.
        addSubscribe(ApiManger.getApiService().withdrawal(this.payParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<? extends Object>>(this.mContext) {

            @Override
            public void onSuccess(ResultBase<? extends Object> resultBase) {
                PayWithdrawActivity.this.disMissLoading();
                // Finishes before the toast and the wallet notification, so the previous screen
                // receives the updated wallet info.
                PayWithdrawActivity.this.finish();
                CommonUtil.showToast("提现成功");
                EventNotifier.getInstance().updateWalletInfo();
            }

            @Override
            public void onError(int i, String str) {
                PayWithdrawActivity.this.disMissLoading();
                if (i == 204) {
                    getDialog().showDialog(R.layout.dialog_pay)
                            .setText((int) R.id.dialog_title, (CharSequence) "提现失败")
                            .setText((int) R.id.dialog_msg, (CharSequence) "您未绑定微信账户，无法提现，是否去绑定账户").setOnDismissListener((int) R.id.bt_close)
                            .setOnClickListener((int) R.id.bt_confirm, new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    getDialog().dismiss();
                                    MyWalletBindPayActivity.Companion companion = MyWalletBindPayActivity.Companion;
                                    Context context = PayWithdrawActivity.this.mContext;
                                    // 2 opens WeChat binding, the same id the WeChat PayPlan uses.
                                    companion.start(context, 2);
                                }
                            });
                } else if (i == 203) {
                    getDialog().showDialog(R.layout.dialog_pay)
                            .setText((int) R.id.dialog_title, (CharSequence) "提现失败")
                            .setText((int) R.id.dialog_msg, (CharSequence) "您未绑定支付宝账户，无法提现，是否去绑定账户").setOnDismissListener((int) R.id.bt_close)
                            .setOnClickListener((int) R.id.bt_confirm, new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    getDialog().dismiss();
                                    MyWalletBindPayActivity.Companion companion = MyWalletBindPayActivity.Companion;
                                    Context context = PayWithdrawActivity.this.mContext;
                                    // 1 opens Alipay binding, matching the Alipay PayPlan id.
                                    companion.start(context, 1);
                                }
                            });
                } else {
                    // For other codes, the confirm button is relabelled to change the account and
                    // opens the binding screen with 1.
                    getDialog().showDialog(R.layout.dialog_pay)
                            .setText((int) R.id.dialog_title, (CharSequence) "提现失败")
                            .setText((int) R.id.dialog_msg, (CharSequence) str)
                            .setText((int) R.id.bt_confirm, (CharSequence) "修改帐号").setOnDismissListener((int) R.id.bt_close)
                            .setOnClickListener((int) R.id.bt_confirm, new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    MyWalletBindPayActivity.Companion companion = MyWalletBindPayActivity.Companion;
                                    Context context = PayWithdrawActivity.this.mContext;
                                    companion.start(context, 1);
                                }
                            });
                }
            }
        }, new ApiFailAction() {


            @Override
            public void onFail(String msg) {
                PayWithdrawActivity.this.disMissLoading();
                PayWithdrawActivity.this.showToast(msg);
            }
        }));
    }

    /**
     * The presenter is attached and the bus registered before initView, so callbacks can reach
     * this view from the start.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_withdraw);
        setGradientStatus();
        this.payPresenter.attachView(this);
        registerBus();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
        PayMoneyPresenter payMoneyPresenter = this.payPresenter;
        payMoneyPresenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void wxPayCallback(Event<BaseResp> event) {
        // Putting the literal first means a null key simply fails the check.
        if ("wexin_pay_success".equals(event.key)) {
            switch (((BaseResp) event.value).errCode) {
                case -2:
                    aliPayCancel();
                    return;
                case -1:
                    String str = ((BaseResp) event.value).errStr;
                    payFail(str);
                    return;
                case 0:
                    aliPaySuccess();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Created on the first _$_findCachedViewById call.
     */
    public HashMap viewCache;

    /**
     * On a miss it calls findViewById and stores the result. A stored null reads back as a miss,
     * so that id is looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void aliPayCancel() {
    }

    @Override
    public void aliPaySuccess() {
        showToast("购买成功");
        finish();
        EventNotifier.getInstance().updateUserInfo();
        EventNotifier.getInstance().updateWalletInfo();
    }

    @Override
    public void payFail(String str) {
    }
    private final class DialogProvider extends Lambda<CommonDialog> implements Function0<CommonDialog> {
        /**
         * Arity 0, matching Function0.
         */
        DialogProvider() {
            super(0);
        }

        @Override
        public final CommonDialog invoke() {
            return new CommonDialog(PayWithdrawActivity.this.mContext);
        }
    }

    /**
     * The clicked TextView is ignored; the only effect is submitWithdrawal.
     */
    private final class PayButtonListener extends Lambda<Unit> implements Function1<TextView, Unit> {
        PayButtonListener() {
            super(1);
        }

        @Override
        public final Unit invoke(TextView textView) {
            submitWithdrawal();
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the adapter's selection and stores it as payParams' type string.
     */
    private final class PayTypeListener extends Lambda<Unit> implements Function1<Integer, Unit> {
        PayTypeListener() {
            super(1);
        }

        @Override
        public Unit invoke(Integer i) {
            // Kotlin callers reach this bridge with a boxed Integer; it unboxes and forwards to
            // the int overload.
            invoke(i.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(int i) {
            // For example, choosing the WeChat plan, id 2, sets type to "2".
            getRequestParams().setType(String.valueOf(i));
        }
    }

    private final class VipAdapterProvider extends Lambda<VipPayAdapter> implements Function0<VipPayAdapter> {
        VipAdapterProvider() {
            super(0);
        }

        @Override
        public final VipPayAdapter invoke() {
            // Ids 1 (Alipay) and 2 (WeChat) are the values PayTypeListener writes into the type,
            // and the same ids are passed to the binding screen.
            return new VipPayAdapter(PayWithdrawActivity.this.mContext, R.layout.item_vip_pay_list, CollectionsKt.arrayListOf(new PayPlan[]{new PayPlan(1, R.drawable.icon_zhifubao, "支付宝", true, true), new PayPlan(2, R.drawable.icon_weixin, "微信", false, false)}));
        }
    }
}
