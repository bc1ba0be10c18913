package com.elsavel.dorviren.chat.redpacket;

import android.app.Activity;
import android.content.Context;

import com.elsavel.dorviren.chat.activity.SendRedPacketActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Red packets in chat. They are paid and kept by the app's own server, so the client only has to be switched on at start
 * (App) and open the app's send screen; the screen returns the packet for the chat action to send.
 */
public class NIMRedPacketClient {

    private static boolean enable;

    public static void init(Context context) {
        enable = true;
    }

    /** Whether red packet messages get their own view holders (SessionHelper). */
    public static boolean isEnable() {
        return enable;
    }

    /** Opens the send screen for the peer of a one-to-one chat; the result comes back with requestCode. */
    public static void startSendRpActivity(Activity activity, SessionTypeEnum sessionType, String account, int requestCode) {
        SendRedPacketActivity.Companion.startActivity(activity, account, requestCode);
    }
}
