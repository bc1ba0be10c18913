/*
 * Supplies the NIM recent-contacts UI with digest text for special messages and leaves its list
 * events as no-ops. MessageList3Fragment uses getDigestOfAttachment to choose an entry's text; a
 * null result makes it fall back to the contact's plain content.
 */
package com.elsavel.dorviren.ui.message.fragment;

import com.elsavel.dorviren.chat.custom.GiftAttachment;
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecentMessageCallback implements RecentContactsCallback {
    /**
     * Load, unread-count and click events need no handling here.
     */
    @Override
    public void onRecentContactsLoaded() {
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
    }

    @Override
    public void onItemClick(RecentContact recent) {
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        // Looks up the contact's latest message by its single uuid with the blocking query, so
        // this runs on the calling thread.
        String msgId = recent.getRecentMessageId();
        ArrayList<String> uuids = new ArrayList<>(1);
        uuids.add(msgId);
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (msgs != null && !msgs.isEmpty()) {
            IMMessage msg = msgs.get(0);
            Map<String, Object> remoteExtension = msg.getRemoteExtension();
            // Returns the remote extension's "content" value; it is null when the message is not
            // found, has no extension or lacks that key.
            if (remoteExtension != null && !remoteExtension.isEmpty()) {
                return (String) remoteExtension.get("content");
            }
        }
        return null;
    }

    @Override
    public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
        // Gift and matchmaker attachments get fixed labels; any other attachment type, or null,
        // returns null so plain content is shown.
        if (attachment instanceof GiftAttachment) {
            return "[礼物]";
        }else if (attachment instanceof MatchmakerAttachment) {
            return "[VIP邀请]";
        } else {
            return null;
        }
    }
}
