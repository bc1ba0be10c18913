/*
 * Picks images and sends each picked file to the session as an image message. Picking can be
 * switched off through isSendMessage, in which case a click only shows a toast.
 */
package com.elsavel.dorviren.chat.action;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.CommonUtil;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 发送图片
 */

public class ImageAction extends PickImageAction {

    /**
     * Starts as true. It must not be set to null, because onClick unboxes it.
     */
    public Boolean isSendMessage = true;

    public ImageAction() {
        super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_photo, true);
    }

    public Boolean getSendMessage() {
        return isSendMessage;
    }

    public void setSendMessage(Boolean sendMessage) {
        isSendMessage = sendMessage;
    }

    @Override
    public void onClick() {
        if (isSendMessage) {
            // The local code 4 is turned into a request code for the picker; multiSelect was set
            // to true by the constructor.
            int requestCode = makeRequestCode(4);
            showSelector(getTitleId(), requestCode, multiSelect);
        } else {
            // When sending is switched off, no picker opens.
            CommonUtil.showToast("您不是VIP，只能发送模板消息");
        }
    }

    @Override
    public void onPicked(File file) {
        IMMessage message;
        // Chat-room sessions need ChatRoomMessageBuilder. Without a container, or in any other
        // session type, an ordinary image message is built. The file name is used as the display
        // name in both cases.
        if (getContainer() != null) {
            if (getContainer().sessionType == SessionTypeEnum.ChatRoom) {
                message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
            } else {
                message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
            }
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        sendMessage(message);
    }
}
