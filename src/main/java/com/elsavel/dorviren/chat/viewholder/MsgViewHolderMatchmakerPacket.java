/*
 * Renders a VIP invitation message as a centred text row and lets the receiver check and accept
 * it. For the sender the text is a static notice with click handling removed. For the receiver a
 * tap calls sendVip with the attachment's id, which asks the server through isStaleDated whether
 * the invitation is still valid. A valid invitation opens a dialog whose pay button launches
 * VipInfoActivity with that id. An expired one, a server error or a request failure each end in a
 * toast.
 */
package com.elsavel.dorviren.chat.viewholder;

import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.chat.DemoCache;
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class MsgViewHolderMatchmakerPacket extends MsgViewHolderBase {

    public NimUserInfo userInfo;
    public MatchmakerAttachment attachment;
    public TextView tv_info;

    public MsgViewHolderMatchmakerPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // Looks up the current account's user info once, when the holder is built, and casts it to
        // NimUserInfo.
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_talk_send_matchmaker;
    }

    /**
     * Together with the three overrides that follow, this lays the row out in the middle with no
     * bubble, no avatar and no read receipt.
     */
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
    public void inflateContentView() {
        tv_info = (TextView) findViewById(R.id.tv_info);
    }

    @Override
    public void bindContentView() {
        // Stored in a field, which the click listener and the dialog button read only when tapped,
        // so they always use the id of the message most recently bound.
        attachment = (MatchmakerAttachment) message.getAttachment();
        if (!isReceivedMessage()) {
            // 发送
            tv_info.setText("VIP邀请已发送，该邀请24小时内有效，等待对方确认");
            // The listener is cleared and clickability turned off because a recycled holder may
            // still carry a receiver's listener from an earlier binding.
            tv_info.setOnClickListener(null);
            tv_info.setClickable(false);
        } else {
            tv_info.setText("对方给您发来了VIP邀请，请点击查看");
            // Setting a listener also makes the view clickable again after a sender binding has
            // turned clickability off.
            tv_info.setOnClickListener(v -> sendVip(attachment.getId()));
        }
    }

    public void sendVip(String id) {
        // Asks the server about the invitation by id; the response carries a boolean in data.
        ApiManger.getApiService().isStaleDated(id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(context) {
                    @Override
                    public void onSuccess(ResultBase<Boolean> base) {
                        // True is treated as still valid and leads to the confirmation dialog;
                        // false shows the expired-invitation toast.
                        if (base.data) {
                            // 支付
                            new CommonDialog(MsgViewHolderMatchmakerPacket.this.context).showDialog(R.layout.dialog_pay)
                                    .setText(R.id.tv_title, "VIP邀请")
                                    .setText(R.id.tv_content, "是否确定对方的VIP邀请？\n(该邀请24小时内有效)")
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.bt_pay, view -> {
                                        // The pay button opens the VIP screen with the same
                                        // invitation id, using the holder's context.
                                        VipInfoActivity.LAUNCHER.start(MsgViewHolderMatchmakerPacket.this.context, attachment.getId());
                                    });
                        } else {
                            // 失效
                            CommonUtil.showToast("该邀请已经失效");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The server's error code is dropped; only its message is shown.
                        CommonUtil.showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String fail) {
                        // Transport or request failures are shown as a toast with the failure
                        // text.
                        CommonUtil.showToast(fail);
                    }
                });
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
