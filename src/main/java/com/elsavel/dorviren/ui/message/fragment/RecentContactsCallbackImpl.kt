/*
 * Supplies custom list digests for recent contacts, leaving the load, unread-count and click
 * callbacks empty. Custom attachments map to fixed bracketed labels. Tip messages are looked up by
 * the contact's latest message id, and their digest is read from that message's remote extension.
 */
package com.elsavel.dorviren.ui.message.fragment

import com.elsavel.dorviren.chat.custom.GiftAttachment
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment
import com.netease.nim.uikit.business.recent.RecentContactsCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

class RecentContactsCallbackImpl: RecentContactsCallback {
    override fun onRecentContactsLoaded() {
    }

    override fun onUnreadCountChange(unreadCount: Int) {
    }

    override fun onItemClick(recent: RecentContact) {
    }

    /**
     * Only GiftAttachment and MatchmakerAttachment get labels. Any other attachment type, or a
     * null attachment, yields null.
     */
    override fun getDigestOfAttachment(recentContact: RecentContact?, msgAttachment: MsgAttachment?): String? {
        // MsgAttachment表示自定义消息的消息内容
        return when (msgAttachment) {
            is GiftAttachment -> "[礼物]"
            is MatchmakerAttachment -> "[VIP邀请]"
            else -> null
        }
    }

    override fun getDigestOfTipMsg(recentContact: RecentContact): String? {
        val msgId = recentContact.recentMessageId
        val uuids = ArrayList<String>(1)
        uuids.add(msgId)
        // A blocking query for a one-element uuid list. Only the first returned message is read.
        val msgs = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
        if (msgs != null && !msgs.isEmpty()) {
            val msg: IMMessage = msgs[0]
            val attachStr = msg.remoteExtension
            if (attachStr == null || attachStr.isEmpty()) {
                return null
            }
            // The digest is the "content" entry of the extension map. A missing key gives null.
            val name = attachStr["content"] as String?
            return name
        }
        return null
    }
}
