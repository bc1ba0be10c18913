// Part of the stand-in for NetEase IM UIKit's message holders (com.netease.nim.uikit.business.session.viewholder): text
// messages in a bubble; tips as a centred line; other messages with no holder of their own by their kind.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView body;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        body = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        body.setText(text());
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip;
    }

    private String text() {
        switch (message.getMsgType()) {
            case text:
            case tip:
                return message.getContent();
            case video:
                return "[视频] " + ((FileAttachment) message.getAttachment()).getDisplayName();
            case file:
                return "[文件] " + ((FileAttachment) message.getAttachment()).getDisplayName();
            case nrtc_netcall:
                return "[网络通话]";
            default:
                return message.getContent();
        }
    }
}
