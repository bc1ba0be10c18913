// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.api.model.session.SessionEventListener): taps in the chat screen
// that the app handles (avatar, avatar long press, read-receipt tap).
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
