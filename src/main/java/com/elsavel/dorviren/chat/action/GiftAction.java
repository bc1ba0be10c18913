/*
 * Gift button in the chat input panel. In team or P2P sessions a click reserves a request code and
 * opens the gift panel through EventNotifier; other session types do nothing. A result with
 * request code 9 is read as a RedPacket from the "parms" extra and sent to the session as a custom
 * red-packet message.
 */
package com.elsavel.dorviren.chat.action;

import android.content.Intent;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.custom.RedPacketAttachment;
import com.elsavel.dorviren.model.bean.RedPacket;
import com.elsavel.dorviren.util.EventNotifier;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 礼物
 */

public class GiftAction extends BaseAction {

    /**
     * Local request codes passed to makeRequestCode; they have the same values as the codes in
     * RedPacketAction.
     */
    public static final int CREATE_SINGLE_RED_PACKET = 0X0a;

    public static final int CREATE_GROUP_RED_PACKET = 0X33;

    public GiftAction() {
        super(R.drawable.icon_talk_liwu, R.string.gift);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 9 is handled, and the result code is not checked.
        if (requestCode == 9) {
            RedPacket redPacket = (RedPacket) data.getSerializableExtra("parms");
            sendRpMessage(redPacket);
        }
    }

    @Override
    public void onClick() {
        // The codes returned by makeRequestCode are not kept; only team and P2P sessions reach the
        // gift panel.
        if (getContainer().sessionType == SessionTypeEnum.Team) {
            makeRequestCode(CREATE_GROUP_RED_PACKET);
        } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
            makeRequestCode(CREATE_SINGLE_RED_PACKET);
        } else {
            return;
        }
        EventNotifier.getInstance().showGiftPanl(true);
    }

    private void sendRpMessage(RedPacket redPacket) {
        RedPacketAttachment attachment = new RedPacketAttachment();
        attachment.setRpId(redPacket.getRedPacketId());
        attachment.setRpContent(redPacket.getContent());
        attachment.setRpTitle(redPacket.getTitle());
        // The push text comes from a string resource and becomes the message's text content.
        String content = getActivity().getString(R.string.rp_push_content);
        CustomMessageConfig config = new CustomMessageConfig();
        // Disabling history keeps the message out of the server-side history.
        config.enableHistory = false;
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, attachment, config);
        sendMessage(message);
    }
}
