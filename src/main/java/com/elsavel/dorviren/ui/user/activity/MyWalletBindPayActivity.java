/*
 * Collects a real name and a payout account and binds them as the user's withdrawal method. The
 * screen starts in the mode given by the "type" extra, Alipay for 1 and WeChat otherwise, and the
 * list dialog can change payType later. On confirm, the Alipay path submits bindParams directly.
 * The WeChat path first authorizes through ShareSDK and submits from onComplete, after copying the
 * platform's user id into bindParams as the open id. A successful submit shows a toast and closes
 * the activity.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.DictParam;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.BindPayParams;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.ValidCodeTextView;
import com.elsavel.dorviren.widget.linkmandialog.ListDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class MyWalletBindPayActivity extends BaseActivity implements PlatformActionListener {
    public static final Companion Companion = new Companion();
    /**
     * One parameter object kept for the activity's lifetime, so account fields set on earlier
     * confirm taps stay on it when the user switches type and taps again.
     */
    public final BindPayParams bindParams = new BindPayParams();
    /**
     * Self-reference handed to the ShareSDK platform as its action listener in authorizePlatform;
     * initView sets it, so initView must run before any authorization.
     */
    public WeakReference<MyWalletBindPayActivity> weakReference;
    /**
     * 1 selects the Alipay path; every other value, including the default 0 when no extra is
     * passed, takes the WeChat path.
     */
    public int payType;
    /**
     * Choices shown by the list dialog; selectValue parses the chosen entry's oid back into
     * payType.
     */
    public final ArrayList<DictParam> payTypes = CollectionsKt.arrayListOf(new DictParam("", "支付宝", "1"), new DictParam("", "微信", "2"));
    /**
     * Built on the first getListDialog call, which initView makes, so mContext is read then rather
     * than during field initialization.
     */
    public final Lazy listDialog$delegate = LazyKt.lazy(() -> new ListDialog(mContext));
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The int goes into the "type" extra, which initView reads as the starting payType.
         */
        public final void start(Context context, int i) {
            Intent intent = new Intent(context, MyWalletBindPayActivity.class);
            intent.putExtra("type", i);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bind_pay);
        setGradientStatus();
        initView();
    }

    public final void initView() {
        this.weakReference = new WeakReference<>(this);
        BindPayParams bindPayParams = this.bindParams;
        App app = this.app;
        UserInfo userInfo = app.getUserInfo();
        // The user id is set once here, and every later submit reuses it.
        bindPayParams.setUserId(userInfo.getId());
        this.payType = getIntent().getIntExtra("type", 0);
        ((TopBar) findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // The label reflects the starting type; selectValue applies the same rule whenever the
        // dialog changes payType.
        if (this.payType == 1) {
            TextView textView = (ValidCodeTextView) findCachedViewById(R.id.tv_pay);
            textView.setText("支付宝");
        } else {
            TextView textView2 = (ValidCodeTextView) findCachedViewById(R.id.tv_pay);
            textView2.setText("微信");
        }
        ViewExtKt.setTriggerClickListener((RelativeLayout) findCachedViewById(R.id.select_layout), layout -> {
            getListDialog().showDialog(getPayTypes(), 1, true);
            return Unit.INSTANCE;
        });
        getListDialog().setOnActionClickListener(new ListDialog.OnActionClickListener() {
            @Override
            public void selectValue(int i, DictParam param) {
                String oid;
                Integer type;
                if (param != null && (oid = param.getOid()) != null) {
                    type = Integer.parseInt(oid);
                } else {
                    type = null;
                }
                // a selected entry is required to carry its id
                payType = type.intValue();
                if (payType == 1) {
                    TextView textView = (ValidCodeTextView) MyWalletBindPayActivity.this.findCachedViewById(R.id.tv_pay);
                    textView.setText("支付宝");
                } else {
                    TextView textView2 = (ValidCodeTextView) MyWalletBindPayActivity.this.findCachedViewById(R.id.tv_pay);
                    textView2.setText("微信");
                }
            }

            @Override
            public void confirm(int i, List<String> list, List<String> list1) {
            }
        });
        ViewExtKt.setTriggerClickListener((Button) findCachedViewById(R.id.bt_confirm), button -> {
            // The real name is read on every tap for both types, before the type-specific account.
            this.bindParams.setRealName(ViewExtKt.getTextString((EditText) findCachedViewById(R.id.et_name_no)));
            if (this.payType == 1) {
                // The same et_pay field supplies the Alipay account or the WeChat account,
                // depending on payType.
                this.bindParams.setAlipay(ViewExtKt.getTextString((EditText) findCachedViewById(R.id.et_pay)));
                if (CommonUtil.isNotEmpty(this.bindParams.getRealName())
                        && CommonUtil.isNotEmpty(this.bindParams.getAlipay())) {
                    submitBinding();
                } else {
                    showToast("请填写全部内容");
                }
            } else {
                this.bindParams.setWeiXin(ViewExtKt.getTextString((EditText) findCachedViewById(R.id.et_pay)));
                if (CommonUtil.isNotEmpty(this.bindParams.getRealName())
                        && CommonUtil.isNotEmpty(this.bindParams.getWeiXin())) {
                    // WeChat binding needs an open id, so submission waits for authorization, and
                    // onComplete calls submitBinding once it has one.
                    authorizePlatform(Wechat.NAME);
                } else {
                    showToast("请填写全部内容");
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void authorizePlatform(String str) {
        // The loading indicator stays up until onComplete, onError or onCancel dismisses it.
        showLoading();
        Platform platform = ShareSDK.getPlatform(str);
        platform.setPlatformActionListener(this.weakReference.get());
        platform.authorize();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (platform != null) {
            platform.getName();
            // The authorized platform's stored user id becomes the open id sent with the binding.
            this.bindParams.setOpenId(platform.getDb().getUserId());
            disMissLoading();
            submitBinding();
            return;
        }
        // Without a platform nothing is submitted, and only the indicator is hidden.
        disMissLoading();
    }

    @Override
    public void onError(Platform platform, int i, Throwable th) {
        LogX.e("retrofit", "onError() : platform = [" + platform + "], i = [" + i + "], throwable = [" + th + ']');
        // Failure and cancel only log and hide the indicator; the form stays filled, so the user
        // can tap confirm again.
        disMissLoadingView();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogX.e("retrofit", "onCancel() : platform = [" + platform + "], i = [" + i + ']');
        disMissLoadingView();
    }

    /**
     * Sends the whole bindParams object and hands the subscription to addSubscribe; no loading
     * indicator is shown for this call.
     */
    public final void submitBinding() {
        addSubscribe(ApiManger.getApiService().bindWithdraw(this.bindParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<?>>(this.mContext) {
            @Override
            public void onError(int i, String msg) {
                MyWalletBindPayActivity.this.showToast(msg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                MyWalletBindPayActivity.this.showToast("绑定成功");
                // The activity closes only after the server accepts the binding; errors and
                // failures show the message and keep the form open.
                MyWalletBindPayActivity.this.finish();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                MyWalletBindPayActivity.this.showToast(msg);
            }
        }));
    }

    public final ArrayList<DictParam> getPayTypes() {
        return this.payTypes;
    }

    public final ListDialog getListDialog() {
        return (ListDialog) this.listDialog$delegate.getValue();
    }

    /**
     * Same per-id cache as the wallet screen: each view is looked up once, while an id with no
     * view is looked up again on every call.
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
