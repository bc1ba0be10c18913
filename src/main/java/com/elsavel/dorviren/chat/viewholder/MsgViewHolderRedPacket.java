/*
 * Renders a red packet card using only the receive-side views, which inflateContentView looks up
 * and bindContentView fills for both directions. Each bind creates a new LoadingDialog and
 * RedPacketLqDialog. It preloads the claim dialog with the session peer's title name and the
 * packet content, then shows the title and content on the card. The action label reads "查看红包"
 * (view) for packets this user sent and "领取红包" (claim) for packets received. Both bubble
 * backgrounds are transparent, so the card's own layout is what is seen.
 */
package com.elsavel.dorviren.chat.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.custom.RedPacketAttachment;
import com.elsavel.dorviren.model.bean.RedPacketDetails;
import com.elsavel.dorviren.widget.LoadingDialog;
import com.elsavel.dorviren.widget.linkmandialog.RedPacketLqDialog;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgViewHolderRedPacket extends MsgViewHolderBase {

    public RelativeLayout sendView;
    public RelativeLayout revView;
    public TextView sendTitleText;
    public TextView revTitleText;
    public TextView sendContentText;
    public TextView revContentText;
    public TextView tagr;

    public LoadingDialog loadingDialog;
    public RedPacketDetails redPacketDetails;
    public RedPacketLqDialog redPacketLqDialog;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.red_packet_item;
    }

    @Override
    public void inflateContentView() {
        revContentText = (TextView) findViewById(R.id.tv_bri_mess_rev);
        revTitleText = (TextView) findViewById(R.id.tv_bri_name_rev);
        tagr = (TextView) findViewById(R.id.tv_bri_target_rev);
        revView = (RelativeLayout) findViewById(R.id.bri_rev);
    }

    @Override
    public void bindContentView() {
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        // New dialog instances are created on every bind and replace any held from an earlier
        // message in this recycled holder.
        loadingDialog = new LoadingDialog(context);
        redPacketLqDialog = new RedPacketLqDialog(context);
        // The session id is always looked up as a P2P account, whatever the message's actual
        // session type.
        String nick = UserInfoHelper.getUserTitleName(message.getSessionId(), SessionTypeEnum.P2P);
        redPacketLqDialog.setView(nick,attachment.getRpContent());
        // The receive container is made visible on every bind, for sent and received packets
        // alike.
        revView.setVisibility(View.VISIBLE);
        revContentText.setText(attachment.getRpContent());
        revTitleText.setText(attachment.getRpTitle());
        if (!isReceivedMessage()){
            tagr.setText("查看红包");
        }else {
            tagr.setText("领取红包");
        }

    }

    @Override
    public int leftBackground() {
        // A transparent colour is used as the bubble background on both sides, so no bubble colour
        // shows behind the card.
        return R.color.transparent;
    }

    @Override
    public int rightBackground() {
        return R.color.transparent;
    }

    @Override
    public void onItemClick() {
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();

    }
}
