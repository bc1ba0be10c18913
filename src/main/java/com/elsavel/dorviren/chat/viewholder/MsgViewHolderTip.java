/*
 * Fills the UIKit base's layout hooks: getContentResId and inflateContentView set up a single text
 * view, bindContentView fills it, and the three boolean hooks switch off the usual sender layout.
 */
package com.elsavel.dorviren.chat.viewholder;

import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A notice line in the middle of the chat (tip message): its text, no bubble, no avatar.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_item_tip;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) findViewById(R.id.chat_tip_text);
    }

    @Override
    protected void bindContentView() {
        // The text is the message content itself; nothing is formatted or looked up.
        notificationTextView.setText(message.getContent());
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}
