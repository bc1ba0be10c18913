/*
 * Renders the notice that a red packet was claimed, as a centred line of text with no bubble,
 * avatar or receipt. bindContentView gets a nickname from the RedPacketOpenedAttachment for the
 * message's session. It phrases the line by direction: sent messages read "you claimed <name>'s
 * red packet", and received ones read "<name> claimed your red packet". Taps do nothing and long
 * presses are consumed.
 */
package com.elsavel.dorviren.chat.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.DemoCache;
import com.elsavel.dorviren.chat.custom.RedPacketOpenedAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class MsgViewHolderOpenRedPacket extends MsgViewHolderBase {

    public LinearLayout linearLayout;
    public TextView packetMessageText;
    public NimUserInfo userInfo;
    public RedPacketOpenedAttachment attachment;


    public MsgViewHolderOpenRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        userInfo
                = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(
                DemoCache.getAccount());
    }

    @Override
    public int getContentResId() {
        return R.layout.red_packet_open_item;
    }

    @Override
    public void inflateContentView() {
        linearLayout = (LinearLayout) findViewById(R.id.packet_ll);
        packetMessageText = (TextView) findViewById(R.id.packet_message);
    }

    @Override
    public void bindContentView() {
        attachment = (RedPacketOpenedAttachment) message.getAttachment();

        // The attachment resolves the nickname from the session type and session id, so the same
        // attachment can yield different names in different sessions.
        String open = attachment.getSendNickName(message.getSessionType(),message.getSessionId());
        // A message sent from this account means this user did the claiming, so the name refers to
        // the packet's sender.
        if (!isReceivedMessage()){
            packetMessageText.setText("你领取了"+open+"的红包！");
        }else {
            packetMessageText.setText(open+"领取了你的红包！");
        }
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public void onItemClick() {

    }

    @Override
    public boolean onItemLongClick() {
        // Reports the long press as consumed for this row.
        return true;
    }
}
