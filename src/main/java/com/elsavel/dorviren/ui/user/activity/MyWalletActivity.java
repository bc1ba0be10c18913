/*
 * Shows the signed-in user's wallet and lets them request a withdrawal of gift value. initView
 * wires up the top bar, the amount field and the click targets, then calls loadWallet. loadWallet
 * fetches the wallet, fills the profile and balance views, stores the gift value as
 * maxWithdrawAmount and caps the amount field with a two-decimal MoneyInputFilter. Each edit of
 * the amount recomputes tv_xj through onTextChanged. The withdraw button checks tv_xj against a
 * floor of 200 and the typed amount against maxWithdrawAmount before it opens PayWithdrawActivity.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Wallet;
import com.elsavel.dorviren.model.bean.WebView;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.MoneyInputFilter;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.TopBar;

import java.util.HashMap;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import kotlin.Unit;

public final class MyWalletActivity extends BaseActivity implements TextWatcher {
    /**
     * Holder for the static entry point, so callers write
     * MyWalletActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion();
    /**
     * Upper bound for a withdrawal, copied from the wallet's gift value in loadWallet; it stays 0
     * until that request succeeds, so until then every positive amount fails the button's upper
     * check.
     */
    public int maxWithdrawAmount;
    /**
     * Id-to-view cache for findCachedViewById, created on the first lookup.
     */
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Opens the wallet screen without extras; everything it shows is fetched afterwards by
         * loadWallet.
         */
        public static void start(Context context) {
            context.startActivity(new Intent(context, MyWalletActivity.class));
        }
    }

    /**
     * Must run after setContentView, because every lookup here resolves ids against the inflated
     * layout.
     */
    public final void initView() {
        ((TopBar) findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ((EditText) findCachedViewById(R.id.et_tx_num)).addTextChangedListener(this);
        ViewExtKt.setTriggerClickListener((RelativeLayout) findCachedViewById(R.id.billing_details), view -> {
            // Both detail rows open MyWalletDetailsActivity and differ only in the mode argument:
            // 1 from the billing_details row and 2 from the wallet_details row.
            MyWalletDetailsActivity.companion.start(mContext, 1);
            return Unit.INSTANCE;
        });
        ViewExtKt.setTriggerClickListener((RelativeLayout) findCachedViewById(R.id.wallet_details), view -> {
            MyWalletDetailsActivity.companion.start(mContext, 2);
            return Unit.INSTANCE;
        });
        ViewExtKt.setTriggerClickListener((ImageView) findCachedViewById(R.id.qcz), view -> {
            VipInfoWalteActivity.Companion.start(mContext);
            return Unit.INSTANCE;
        });
        // Until this request returns, maxWithdrawAmount is 0 and the amount field has no input
        // filter.
        loadWallet();
        ViewExtKt.setTriggerClickListener((TextView) findCachedViewById(R.id.tv_withdrawal_rules), view -> {
            // The same string is sent as the agreement type and used as the title of the page that
            // showAgreement opens.
            showAgreement("提现规则");
            return Unit.INSTANCE;
        });
        ViewExtKt.setTriggerClickListener((Button) findCachedViewById(R.id.bt_withdrawal), view -> {
            // tv_xj holds the whole units of the amount divided by 20, so a floor of 200 means at
            // least 4000 whole units: 3999 gives 199 and the below-minimum toast, while 4000 gives
            // 200 and goes on to the upper check.
            if (CommonUtil.isNotEmpty(ViewExtKt.getTextString((TextView) findCachedViewById(R.id.tv_xj)))
                    && Integer.parseInt(ViewExtKt.getTextString((TextView) findCachedViewById(R.id.tv_xj))) >= 200) {
                // Up to and including the gift value. The raw input string is passed on unchanged.
                if (Float.parseFloat(ViewExtKt.getTextString((EditText) findCachedViewById(R.id.et_tx_num)))
                        <= getMaxWithdrawAmount()) {
                    // Example with a gift value of 5000: typing 4500 sets tv_xj to 225, passes
                    // both checks and starts PayWithdrawActivity with "4500".
                    PayWithdrawActivity.companion.start(mContext,
                            ViewExtKt.getTextString((EditText) findCachedViewById(R.id.et_tx_num)));
                } else {
                    showToast("超出最大提现金额");
                }
            } else {
                showToast("小于最小提现金额");
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initView, since findCachedViewById looks its ids up in it.
        setContentView(R.layout.activity_my_wallet);
        setGradientStatus();
        initView();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        float amount;
        try {
            // Blank or non-numeric text makes parseFloat throw, and the catch turns it into 0.
            amount = Float.parseFloat(String.valueOf(charSequence));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Zero, negative or unparsable input resets tv_xj to 0, so no stale count from earlier
        // input is left.
        if (amount > 0) {
            // The cast binds before the division, so 4500.75 becomes 4500 and then 225; any amount
            // under 20 gives 0.
            TextView textView = (TextView) findCachedViewById(R.id.tv_xj);
            // whole units of the entered amount, divided by 20
            textView.setText(String.valueOf((int) amount / 20));
        } else {
            TextView textView2 = (TextView) findCachedViewById(R.id.tv_xj);
            textView2.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Shows the loading indicator; the error, success and failure callbacks each hide it again.
     */
    public final void loadWallet() {
        showLoading();
        // The request is keyed by the id in the app's stored user info.
        ApiManger.getApiService().getWallet(this.app.getUserInfo().getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Wallet>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                MyWalletActivity.this.showToast(msg);
                MyWalletActivity.this.disMissLoading();
            }

            @Override
            public void onSuccess(ResultBase<Wallet> result) {
                MyWalletActivity.this.disMissLoading();
                Wallet data = result.data;
                RoundImageView headImage = (RoundImageView) MyWalletActivity.this.findCachedViewById(R.id.head_portrait_image);
                ImageLoaderKt.loadImage(headImage, data.getHeadPortrait());
                TextView nickName = (TextView) MyWalletActivity.this.findCachedViewById(R.id.tv_nickname);
                nickName.setText(data.getNickName());
                TextView userId = (TextView) MyWalletActivity.this.findCachedViewById(R.id.tv_user_id);
                userId.setText("ID:" + data.getSearchId());
                TextView loveValue = (TextView) MyWalletActivity.this.findCachedViewById(R.id.tv_love_value);
                loveValue.setText(String.valueOf(data.getLoveValue()));
                TextView giftValue = (TextView) MyWalletActivity.this.findCachedViewById(R.id.tv_gift_value);
                giftValue.setText(String.valueOf(data.getGiftValue()));
                // The gift value becomes both the withdraw button's upper limit and, through the
                // filter below, the most the amount field accepts.
                MyWalletActivity.this.setMaxWithdrawAmount(data.getGiftValue());
                MoneyInputFilter filter = new MoneyInputFilter();
                // Limits input to two decimal places.
                filter.setDecimalLength(2);
                filter.setMaxValue(data.getGiftValue());
                MoneyInputFilter[] filters = {filter};
                EditText amountInput = (EditText) MyWalletActivity.this.findCachedViewById(R.id.et_tx_num);
                // setFilters replaces any filters already on the field, so reloading leaves
                // exactly this one.
                amountInput.setFilters(filters);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                MyWalletActivity.this.disMissLoading();
            }
        });
    }

    public final int getMaxWithdrawAmount() {
        return this.maxWithdrawAmount;
    }

    public final void setMaxWithdrawAmount(int i) {
        this.maxWithdrawAmount = i;
    }

    /**
     * Fetches the agreement for the given type and opens its content as HTML in WebViewActivity,
     * with the type as the title.
     */
    public final void showAgreement(String type) {
        ApiManger.getApiService().getAgreement(type).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<WebView>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ResultBase<WebView> result) {
                // instanceof is also false for null data, so a missing agreement falls through to
                // the toast saying the backend is not configured.
                if (result.data instanceof WebView) {
                    WebViewActivity.Companion.startHtml(MyWalletActivity.this.mContext, type, ((WebView) result.data).getContent());
                } else {
                    CommonUtil.showToast("后台系统未配置");
                }
            }
        }, new ApiFailAction() {
            // Transport failures are ignored; this request shows no loading indicator, so there is
            // nothing to hide.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Looks up each view once and reuses it; a null result is stored but not treated as a hit, so
     * a missing id is looked up again on every call.
     */
    public View findCachedViewById(int i) {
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
}
