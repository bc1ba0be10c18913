// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.api.model.session.SessionCustomization): what the app changes in a
// chat screen: the "+" panel actions, option buttons, stickers, the send check and activity results. It travels in the
// chat screen's Intent, so it is Serializable.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public ArrayList<OptionsButton> buttons;
    public boolean withSticker;

    /** Asked before each send; false keeps the message from going out. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** The attachment for a chosen sticker; this stand-in's input panel shows no sticker board. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }

    /** A button for the chat screen's title bar; the app adds none, so the screen shows none. */
    public static abstract class OptionsButton implements Serializable {
    }
}
