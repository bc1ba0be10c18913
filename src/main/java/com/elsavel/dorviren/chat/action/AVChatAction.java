/*
 * Chat input-panel action that starts an audio or video call with the session's peer account. A
 * click first checks the network, then asks the server through judgmentVideoChat whether the call
 * may go ahead and at what per-minute price. Depending on the returned type and money, it calls at
 * once or shows a confirmation dialog first; error codes 300 and 301 instead offer a recharge
 * screen or the gift panel. A loading indicator is shown before the request and dismissed in the
 * success, error and failure callbacks.
 */
package com.elsavel.dorviren.chat.action;

import android.app.Activity;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.chat.call.MyNERTCVideoCallActivity;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.VideoChatUserInfo;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.nertc.login.model.UserModel;

import app.util3.LoadingHelper;

public class AVChatAction extends BaseAction {

    /**
     * Fixed at construction; it picks the icon and label here and the call mode when onClick
     * starts a call.
     */
    public ChannelType avChatType;

    public AVChatAction(final ChannelType avChatType) {
        // ChannelType.AUDIO gets the audio drawable and label; any other channel type gets the
        // video ones.
        super(avChatType == ChannelType.AUDIO ? R.drawable.message_plus_audio_chat_selector : R.drawable.nim_message_plus_video_selector,
                avChatType == ChannelType.AUDIO ? R.string.input_panel_audio_call : R.string.input_panel_video_call);
        this.avChatType = avChatType;
    }

    /**
     * Reads the user info that NIM's UserService holds for getAccount(), the session's account,
     * and puts the account, name and avatar into a UserModel. It then hands that model to the
     * two-argument startAudioVideoCall, which opens the call screen.
     */
    private void gotoCall(ChannelType avChatType) {
        UserModel userModel = new UserModel();
        userModel.imAccid = getAccount();
        UserInfo myInfo = NIMClient.getService(UserService.class).getUserInfo(getAccount());
        // The display name is carried in UserModel's mobile field.
        userModel.mobile = myInfo.getName();
        userModel.avatar = myInfo.getAvatar();
        startAudioVideoCall(avChatType, userModel);
    }

    @Override
    public void onClick() {
        // With no network, only a toast is shown and no request is made.
        if (NetworkUtil.isNetAvailable(getActivity())) {
            startAudioVideoCall(avChatType);
        } else {
            ToastHelper.showToast(getActivity(), R.string.network_is_not_available);
        }
    }

    /**
     * 拨打音视频电话
     */
    public void startAudioVideoCall(ChannelType avChatType) {
        // Captured once so the loading indicator and the dialogs in the callbacks all use the same
        // activity.
        Activity activity = getContainer().activity;
        LoadingHelper.showLoading(activity, "请等待...");
        // The own account is passed as both the first and third argument, with the peer account
        // between them.
        ApiManger.getApiService().judgmentVideoChat(NimUIKit.getAccount(), getAccount(), NimUIKit.getAccount())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<VideoChatUserInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<VideoChatUserInfo> result) {
                        LoadingHelper.dismissLoading(activity);
                        VideoChatUserInfo data = result.getData();
                        // Type 1 means the caller pays money per minute and type 2 means the
                        // caller earns it. Type 3 calls at once, whatever the money value. Any
                        // other type leaves showText empty.
                        int type = data.type;
                        String money = data.money;
                        String showText = "";
                        if (type == 1) {
                            showText = "对方接听，我每分钟需支付" + money + "小红心";
                        } else if (type == 2) {
                            showText = "对方接听，我每分钟将会获得" + money + "小红心";
                        } else if (type == 3) {
                            gotoCall(avChatType);
                            return;
                        }
                        // A price of "0" skips the dialog, so type 1 with money "0" calls
                        // directly. Any other value, for example type 2 with "5", shows the
                        // confirmation dialog first.
                        if ("0".equals(money)) {
                            gotoCall(avChatType);
                        } else {
                            CommonDialog commonDialog = new CommonDialog(activity);
                            // The close button only dismisses the dialog; the confirm button
                            // dismisses it and then starts the call.
                            commonDialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog, "提示")
                                    .setText(R.id.tv_content, showText).setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.bt_sure, v -> {
                                        commonDialog.dismiss();
                                        gotoCall(avChatType);
                                    });
                        }
                    }

                    @Override
                    public void onErrorResponse(ResultBase<VideoChatUserInfo> result) {
                        super.onErrorResponse(result);
                        int code = result.code;
                        String message = result.message;
                        VideoChatUserInfo data = result.getData();
                        // money is read before the code is checked, and is null when the error
                        // result carries no data.
                        String money = data != null ? data.money : null;
                        // Code 300 means the caller's own balance is too low. The %s in the
                        // message takes the money value read above, and confirming opens
                        // VipRechargeActivity.
                        if (code == 300) {
                            // 自己小红心不足
                            CommonDialog commonDialog = new CommonDialog(activity);
                            commonDialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog, "提示")
                                    .setText(R.id.tv_content, String.format("充值VIP免费视频，普通会员发起视频需每分钟支付%s颗小红心，你的钱包小红心不足，不能发起视频，是否前往充值？", money)).setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.bt_sure, v -> {
                                        commonDialog.dismiss();
                                        VipRechargeActivity.starter.start(activity);
                                    });
                        } else if (code == 301) {
                            // 对方小红心不足
                            CommonDialog commonDialog = new CommonDialog(activity);
                            // Code 301 means the peer's balance is too low; confirming opens the
                            // gift panel through EventNotifier.
                            commonDialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_dialog, "提示")
                                    .setText(R.id.tv_content, "对方小红心不足，不能发起视频，可以送给她小红心，不要错过脱单机会呦！")
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.bt_sure, v -> {
                                        commonDialog.dismiss();
                                        EventNotifier.getInstance().showGiftPanl(true);
                                    });
                        } else {
                            // Any other error code shows the server's message as a toast.
                            CommonUtil.showToast(message);
                        }
                        // Dismissed only after the dialog or toast has been set up.
                        LoadingHelper.dismissLoading(activity);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String message) {
                        // Called when the request itself fails rather than when the server returns
                        // an error result; the message is shown and loading is cleared.
                        super.onFail(message);
                        CommonUtil.showToast(message);
                        LoadingHelper.dismissLoading(activity);
                    }
                });
    }

    /**
     * ChannelType.AUDIO opens the audio call screen and every other type opens the video call
     * screen, both with the fixed argument "1".
     */
    public void startAudioVideoCall(ChannelType avChatType, UserModel calleeUserModel) {
        if (avChatType == ChannelType.AUDIO) {
            MyNERTCVideoCallActivity.startAudioCallOther(getActivity(), calleeUserModel, "1");
        } else {
            MyNERTCVideoCallActivity.startCallOther(getActivity(), calleeUserModel, "1");
        }
    }
}
