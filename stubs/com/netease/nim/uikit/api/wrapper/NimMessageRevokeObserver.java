// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver): UIKit's answer to a revoke
// from the other side. The store has already put "对方撤回了一条消息" in the message's place; this redraws an open chat.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        if (notification == null || notification.getMessage() == null) {
            return;
        }
        MessageListPanelHelper.getInstance().notifyMessagesChanged(notification.getMessage().getSessionId());
    }
}
