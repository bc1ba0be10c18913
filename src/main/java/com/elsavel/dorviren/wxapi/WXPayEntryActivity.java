/*
 * Receives WeChat SDK pay results: onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent with this activity as handler, the SDK calls onResp, and onResp posts the
 * response on the default EventBus and finishes.
 */
package com.elsavel.dorviren.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elsavel.dorviren.model.Event;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static  String appId = "YOUR_WECHAT_APP_ID";
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, appId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for a reused instance before the new intent is
        // handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish BaseResp=" + baseResp.toString());
        int errCode = baseResp.errCode;
        // Every response is posted under this one event name with the BaseResp attached, so a
        // receiver tells outcomes apart by its errCode.
        EventBus.getDefault().post(new Event<>("wexin_pay_success", baseResp));

        // onCreate sets no content view, so the activity closes right after relaying the result.
        finish();
    }
}
