/*
 * Lets the user pick a single image and sends it as a custom SnapChatAttachment message that
 * carries the file's path and size, with fixed text as its content.
 */
package com.elsavel.dorviren.chat.action;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.custom.SnapChatAttachment;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class SnapChatAction extends PickImageAction {

    public SnapChatAction() {
        super(R.drawable.image_choose_normal, R.string.input_panel_snapchat, false);
    }

    @Override
    public void onPicked(File file) {
        FileAttachment attachment = new SnapChatAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        String content = "阅后即焚消息";
        CustomMessageConfig config = new CustomMessageConfig();
        // History, roaming and self-sync are all turned off, so the message is not kept on the
        // server, roamed, or synced to the sender's other devices.
        config.enableHistory = false;
        config.enableRoaming = false;
        config.enableSelfSync = false;
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, attachment, config);
        sendMessage(message);
    }
}
