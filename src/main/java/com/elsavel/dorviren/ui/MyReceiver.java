/*
 * Handles push broadcasts. For an opened-notification intent, the extra JSON is unwrapped and
 * parsed into a JGPushInfo; any other action is treated as a received message. On receipt, it
 * raises a red-dot event at once and a red-packet event 1500 ms later through EventNotifier. For a
 * type 1 payload, it then shows a recharge dialog over the current top activity. Every exception
 * in onReceive is caught and only printed.
 */
package com.elsavel.dorviren.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.JGPushInfo;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.GsonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.widget.CommonDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.elsavel.dorviren.util.AppManager;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Only this action takes the opened path; every other action, including ones unrelated
            // to pushes, falls to the else branch.
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//用户点击打开了通知
                LogX.e("JPush","[MyReceiver] 用户点击打开了通知");
                String jsonStr = bundle.getString("cn.jpush.android.EXTRA");
                // The extra is an object whose AndroidNotificationExtrasKey holds the payload as a
                // string; a missing key makes get return null and the call throw, ending in the
                // catch below.
                JsonElement jsonElement = new JsonParser().parse(jsonStr);
                String jsonArray = jsonElement.getAsJsonObject().get("AndroidNotificationExtrasKey").getAsString();
                Log.e("JPush", "jsonArray=" + jsonArray);

                JGPushInfo json = GsonUtil.parseJson(jsonArray, JGPushInfo.class);
                if (json != null) {
                    Log.e("JPush", "json=" + json.toString());
                    int type = json.type;
                }
            } else {
                LogX.e("JPush","[MyReceiver] 用户收到推送");
                EventNotifier.getInstance().messageRed();
                // new Handler() binds to the looper of the calling thread, the main thread for
                // onReceive, so the delayed event runs there after 1.5 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventNotifier.getInstance().redpackge("json");
                    }
                },1500);
                // Here the extra is parsed directly, without the AndroidNotificationExtrasKey
                // unwrapping used for opened notifications.
                String jsonStr = bundle.getString("cn.jpush.android.EXTRA");
                Log.e("JPush", "jsonStr=" + jsonStr);

                JGPushInfo json = GsonUtil.parseJson(jsonStr, JGPushInfo.class);
                if (json != null) {
                    Log.e("JPush", "json=" + json.toString());

                    if (json.type == 1) {
                        Activity topActivity = AppManager.getAppManager().currentActivity();
                        // With no tracked activity, no dialog is shown and the message is dropped.
                        if (topActivity != null) {
                            CommonDialog dialog = new CommonDialog(topActivity);
                                    dialog.showDialog(R.layout.dialog_pay)
                                    .setText(R.id.tv_title, "提示")
                                    .setText(R.id.tv_content, json.msg)
                                    .setText(R.id.btn_confirm, "前往充值")
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.btn_confirm, view -> {
                                        VipRechargeActivity.Companion.start(topActivity);
                                        dialog.dismiss();
                                    });

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
