/*
 * Binds a NetCallAttachment message to one text line in the chat_item_netcall layout. The UIKit
 * base calls inflateContentView to find the text view, then bindContentView for each message,
 * which reads the channel type and the durations.
 */
package com.elsavel.dorviren.chat.viewholder;

import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;

import java.util.List;
import java.util.Locale;

/**
 * The record of an audio or video call in the chat: the kind of call and how long it lasted
 * (mm:ss), or 已取消 when it never connected.
 */
public class MsgViewHolderNertcCall extends MsgViewHolderBase {

    private TextView callText;

    public MsgViewHolderNertcCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_item_netcall;
    }

    @Override
    protected void inflateContentView() {
        callText = (TextView) findViewById(R.id.chat_netcall_text);
    }

    @Override
    protected void bindContentView() {
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        // Only the audio channel type gives 语音通话; any other type is shown as a video call.
        String kind = attachment.getType() == ChannelType.AUDIO.getValue() ? "语音通话" : "视频通话";
        long seconds = 0;
        List<NetCallAttachment.Duration> durations = attachment.getDurations();
        if (durations != null) {
            for (NetCallAttachment.Duration duration : durations) {
                // The longest of the durations is shown, e.g. entries of 30 and 95 seconds give
                // 95.
                seconds = Math.max(seconds, duration.getDuration());
            }
        }
        // Null durations, an empty list or only zero durations leave seconds at 0 and show 已取消.
        if (seconds > 0) {
            // 95 seconds prints as 01:35. Minutes are not wrapped into hours, so 3700 seconds
            // prints as 61:40.
            callText.setText(kind + " " + String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        } else {
            callText.setText(kind + " 已取消");
        }
    }
}
