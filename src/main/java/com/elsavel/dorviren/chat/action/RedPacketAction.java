/*
 * Red-packet action in the chat input panel. In team or P2P sessions a click opens the
 * send-red-packet screen through NIMRedPacketClient, using a request code made from 9. When that
 * screen returns RESULT_OK, the RedPacket in the "parms" extra is sent to the session as a custom
 * red-packet message with history disabled.
 */
package com.elsavel.dorviren.chat.action;

import android.app.Activity;
import android.content.Intent;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.custom.RedPacketAttachment;
import com.elsavel.dorviren.chat.redpacket.NIMRedPacketClient;
import com.elsavel.dorviren.model.bean.RedPacket;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class RedPacketAction extends BaseAction {

    /**
     * Local request codes reserved on click; the code actually passed to the send screen is made
     * from 9.
     */
    public static final int CREATE_SINGLE_RED_PACKET = 0X0a;

    public static final int CREATE_GROUP_RED_PACKET = 0X33;

    public RedPacketAction() {
        super(R.drawable.icon_hongbao, R.string.red_packet);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored, so nothing is sent.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            RedPacket redPacket = (RedPacket) data.getSerializableExtra("parms");
            sendRpMessage(redPacket);
        }
    }

    @Override
    public void onClick() {
        if (getContainer().sessionType == SessionTypeEnum.Team) {
            makeRequestCode(CREATE_GROUP_RED_PACKET);
        } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
            makeRequestCode(CREATE_SINGLE_RED_PACKET);
        } else {
            return;
        }
        // Codes reserved by the earlier makeRequestCode calls are discarded; the send screen
        // receives the code made from 9.
        NIMRedPacketClient.startSendRpActivity(getActivity(), getContainer().sessionType,
                getAccount(), makeRequestCode(9));
    }

    private void sendRpMessage(RedPacket redPacket) {
        RedPacketAttachment attachment = new RedPacketAttachment();
        attachment.setRpId(redPacket.getRedPacketId());
        attachment.setRpContent(redPacket.getContent());
        attachment.setRpTitle(redPacket.getTitle());
        String content = getActivity().getString(R.string.rp_push_content);
        CustomMessageConfig config = new CustomMessageConfig();
        // Disabling history keeps the red-packet message out of the server-side history.
        config.enableHistory = false;
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, attachment, config);
        sendMessage(message);
    }
}
