/*
 * Matchmaker action in the chat input panel. In team or P2P sessions a click reserves a request
 * code and calls the sendVip API with the logged-in user's IM account and the peer's account. Any
 * success data other than "0" is sent as the id in a custom MatchmakerAttachment message. A "0"
 * only shows the server's message. Error codes 205, 210, 211 and 212 each show a dialog, and the
 * dialog is held in the commonDialog field so its button listeners can dismiss it.
 */
package com.elsavel.dorviren.chat.action;

import android.content.Intent;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.ui.user.activity.PayActivity;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 红娘
 */

public class MatchmakerAction extends BaseAction {

    /**
     * Local request codes for makeRequestCode; they differ from the values used in RedPacketAction
     * and GiftAction.
     */
    public static final int CREATE_SINGLE_RED_PACKET = 0X0b;

    public static final int CREATE_GROUP_RED_PACKET = 0X34;

    public MatchmakerAction() {
        super(R.drawable.icon_talk_hn, R.string.hn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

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

        // The application context must be the App class for this cast; the logged-in IM account is
        // read from its user info.
        sendVip(((App) getActivity().getApplicationContext()).getUserInfo().getImAccid(), getAccount());
    }

    public void sendVip(String imAccid, String toAccid) {
        ApiManger.getApiService().sendVip(imAccid, toAccid)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>(getActivity()) {
                    @Override
                    public void onSuccess(ResultBase<String> result) {
                        String data = result.getData();
                        // A result of "0" means nothing is sent and the server message is shown
                        // instead. Any other string, for example "abc", is sent as the attachment
                        // id.
                        if (!data.equals("0")) {
                            sendRpMessage(data);
                        } else {
                            CommonUtil.showToast(result.message);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shared by codes 210, 211 and 212. It opens MatchmakerStatusActivity and
                        // then dismisses whatever dialog the commonDialog field holds when it is
                        // clicked.
                        View.OnClickListener onClickListener = view -> {
                            MatchmakerStatusActivity.start(getContainer().activity);
                            commonDialog.dismiss();
                        };
                        // A new dialog is created for every error code, including codes that end
                        // up showing nothing.
                        commonDialog = new CommonDialog(getContainer().activity);
                        switch (code) {
                            case 205:
                                commonDialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog, "提示")
                                        .setText(R.id.tv_content, "充值金钻VIP，送专属红娘权属").setOnDismissListener(R.id.bt_close)
                                        .setOnClickListener(R.id.bt_sure, view -> {
                                            // Code 205 opens the payment screen with fixed
                                            // arguments and then closes the dialog.
                                            PayActivity.Companion.start(getContainer().activity, "1", "4", "2999.00", "");
                                            commonDialog.dismiss();
                                        });

                                break;

                            case 210:
                                commonDialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog, "提示")
                                        .setText(R.id.tv_content, "尚未成为红娘，是否前去申请？").setOnDismissListener(R.id.bt_close)
                                        .setOnClickListener(R.id.bt_sure, onClickListener);
                                break;

                            case 211:
                                commonDialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog, "提示")
                                        .setText(R.id.tv_content, "您的红娘申请正在审核中，是否前去查看？").setOnDismissListener(R.id.bt_close)
                                        .setOnClickListener(R.id.bt_sure, onClickListener);
                                break;

                            case 212:
                                commonDialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog, "提示")
                                        .setText(R.id.tv_content, "您的红娘申请审核失败，是否重新审核？").setOnDismissListener(R.id.bt_close)
                                        .setOnClickListener(R.id.bt_sure, onClickListener);
                                break;
                            // Any other error code shows no dialog and no toast.
                            default:
                                break;
                        }
                    }
                }, new ApiFailAction() {
                });
    }

    /**
     * Written in onError and read by the dialog button listeners. Each error replaces the previous
     * dialog held here.
     */
    public transient CommonDialog commonDialog;

    /**
     * Wraps the server-issued id in a MatchmakerAttachment and sends it with fixed text. History
     * is disabled, as for the red-packet messages.
     */
    private void sendRpMessage(String sysId) {
        MatchmakerAttachment attachment = new MatchmakerAttachment();
        attachment.setId(sysId);
        String content = "发来一个VIP邀请";
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, attachment, config);
        sendMessage(message);
    }
}
