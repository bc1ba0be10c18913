/*
 * Adds billing and timing to an inherited video-call screen, for both video and audio calls. The
 * static starters launch an outgoing call through intent extras. initData fetches the per-minute
 * rate and shows it as a tip. onCountdownStarts runs a self-rescheduling main-thread handler that
 * writes elapsed time into tvTime, and onC2CUserEnter starts a once-a-minute balance check that
 * hangs up on failure. The handler writes baseTimer and time; makeCallOrder reads time when
 * onDestroy sends the duration message, and onDestroy then clears both.
 */
package com.elsavel.dorviren.chat.call;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.VideoChatUserInfo;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.nertc.login.model.UserModel;
import com.netease.yunxin.nertc.nertcvideocalldemo.ui.NERTCVideoCallActivity;

import viewext.ViewVisibility;

import toastutil.ToastUtil;

import app.util3.ToastUtilsKt;

import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import kotlin.collections.CollectionsKt;

public final class MyNERTCVideoCallActivity extends NERTCVideoCallActivity {
    /**
     * Holder of the launch methods that the static wrappers below delegate to.
     */
    public static final Companion Companion = new Companion();
    /**
     * elapsedRealtime captured on the first tick; 0 means the timer has not started, and onDestroy
     * sets it back to 0.
     */
    public long baseTimer;
    /**
     * True after the latest balance check succeeded and false after it failed or returned an
     * error.
     */
    public boolean canContinue;
    /**
     * Set once the countdown starts; together with callReceived being false, it makes onDestroy
     * send the duration message.
     */
    public boolean needToSendChatDurationMessage;

    /**
     * Whole seconds since baseTimer, refreshed on every tick.
     */
    public long time;
    /**
     * Per-minute balance-check subscription, cancelled in onDestroy if still active.
     */
    public Subscription timeInterval;
    public TextView tvTime;
    public TextView tvTip;

    // Ticks once a second on the main thread and shows the elapsed call time.
    public final Handler myhandler = new Handler(Looper.getMainLooper()) {

        // Elapsed time comes from elapsedRealtime, not from counting ticks, so late ticks do not
        // drift the display. baseTimer is fixed on the first tick, which arrives one second after
        // onCountdownStarts posts it, so the shown time starts from that tick.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (0 == baseTimer) {
                baseTimer = SystemClock.elapsedRealtime();
            }
            setTime((SystemClock.elapsedRealtime() - baseTimer) / 1000);
            DecimalFormat decimalFormat = new DecimalFormat("00");
            long seconds = getTime();
            // Example: for 3725 seconds the parts are 3725/3600 = 1 → "01", (3725 % 3600)/60 = 2 →
            // "02", 3725 % 60 = 5 → "05".
            String result_hour = decimalFormat.format(seconds / 3600);
            String result_minute = new DecimalFormat("00").format((getTime() % 3600) / 60);
            String result_second = new DecimalFormat("00").format(getTime() % 60);
            String result = result_hour + ":" + result_minute + ":" + result_second;
            // The hour part is only shown once the call reaches one hour.
            String result_minute_second = ("00".equals(result_hour) ? "" : result_hour + ":") + result_minute + ':' + result_second;
            TextView timeView = getTvTime();
            if (timeView != null) {
                timeView.setText(result_minute_second);
            }
            // Each tick posts the next one, so the loop runs until onCountdownStop removes the
            // pending messages.
            sendMessageDelayed(Message.obtain(this, 0), 1000);
        }
    };

    public static final void startAudioCallOther(Context context, UserModel callOutUser, String model) {
        Companion.startAudioCallOther(context, callOutUser, model);
    }

    public static final void startCallOther(Context context, UserModel callOutUser, String model) {
        Companion.startCallOther(context, callOutUser, model);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void startCallOther(Context context, UserModel callOutUser, String model) {
            // Marks the call as outgoing on the video channel; onDestroy reads
            // "invent_channel_type" back to choose the message type.
            Intent intent = new Intent(context, MyNERTCVideoCallActivity.class);
            intent.putExtra("call_out_user", callOutUser);
            intent.putExtra("invent_channel_type", ChannelType.VIDEO.getValue());
            intent.putExtra("invent_call_received", false);
            context.startActivity(intent);
        }

        public final void startAudioCallOther(Context context, UserModel callOutUser, String model) {
            // Same extras as startCallOther, except the channel type is audio.
            Intent intent = new Intent(context, MyNERTCVideoCallActivity.class);
            intent.putExtra("call_out_user", callOutUser);
            intent.putExtra("invent_call_received", false);
            intent.putExtra("invent_channel_type", ChannelType.AUDIO.getValue());
            context.startActivity(intent);
        }
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final Subscription getTimeInterval() {
        return this.timeInterval;
    }

    public final void setTimeInterval(Subscription subscription) {
        this.timeInterval = subscription;
    }

    public final TextView getTvTip() {
        return this.tvTip;
    }

    public final void setTvTip(TextView textView) {
        this.tvTip = textView;
    }

    public final boolean getCanContinue() {
        return this.canContinue;
    }

    public final void setCanContinue(boolean canContinue) {
        this.canContinue = canContinue;
    }

    public int getLayoutId() {
        return R.layout.myvideo_call_layout;
    }

    public void initView() {
        super.initView();
        this.tvTime = (TextView) findViewById(R.id.tvTime);
        this.tvTip = (TextView) findViewById(R.id.tvTip);
    }

    /**
     * Shows the timer in place of the rate tip and posts the first tick. Setting
     * needToSendChatDurationMessage here means onDestroy only sends a duration message for calls
     * whose countdown actually began.
     */
    public void onCountdownStarts() {
        this.needToSendChatDurationMessage = true;
        if (this.tvTime != null) {
            ViewVisibility.setVisible(this.tvTime, true);
        }
        if (this.tvTip != null) {
            ViewVisibility.setVisible(this.tvTip, false);
        }
        this.myhandler.sendMessageDelayed(Message.obtain(this.myhandler, 0), 1000);
    }

    // Sends a net call message carrying the call duration of both parties.
    private final void makeCallOrder(ChannelType type, String accountId, int duration) {
        // Both duration entries use the same elapsed seconds from time, not the duration
        // parameter. Exceptions from JSONObject.put are swallowed, so an entry may lack fields.
        JSONObject peerDuration = new JSONObject();
        try {
            peerDuration.put("accid", accountId);
            peerDuration.put("duration", this.time);
        } catch (Exception e) {
        }
        JSONObject selfDuration = new JSONObject();
        try {
            selfDuration.put("accid", NimUIKit.getAccount());
            selfDuration.put("duration", this.time);
        } catch (Exception e) {
        }
        // The list holds the peer entry first and the local account second.
        ArrayList durations = CollectionsKt.arrayListOf(new NetCallAttachment.Duration[]{NetCallAttachment.Duration.fromJson(peerDuration), NetCallAttachment.Duration.fromJson(selfDuration)});
        // The int parameter ends up as the attachment status, not as a duration.
        NetCallAttachment attachment = new NetCallAttachment.NetCallAttachmentBuilder().withType(type.getValue()).withStatus(duration).withDurations(durations).build();
        // The message goes to the peer as a person-to-person session; false is passed as the
        // second argument to sendMessage.
        IMMessage message = MessageBuilder.createNrtcNetcallMessage(accountId, SessionTypeEnum.P2P, attachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public void initData() {
        super.initData();
        // receive_id is always the calling side: the inviter when this device received the call,
        // otherwise the local account.
        String receive_id = null;
        if (callReceived) {
            receive_id = inventFromAccountId;
        } else {
            receive_id = NimUIKit.getAccount();
        }
        // send_id is always the called side: the local account when the call was received,
        // otherwise the callee's IM account.
        String send_id = null;
        if (callReceived) {
            send_id = NimUIKit.getAccount();
        } else {
            send_id = callOutUser.imAccid;
        }
        // Results are applied on the thread chosen by RxUtil.normalSchedulers; errors and failures
        // are ignored, so the tip keeps its layout text.
        ApiManger.getApiService().getVideoChatUser(receive_id, send_id, NimUIKit.getAccount()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<VideoChatUserInfo>>(this) {

            public void onSuccess(ResultBase<VideoChatUserInfo> resultBase) {
                String showStr = "";
                // A null data object gives a null type and an empty money string.
                Integer type = resultBase.data != null ? resultBase.data.type : null;
                VideoChatUserInfo data = resultBase.data;
                String money = data != null ? data.money : null;
                if (money == null) {
                    money = showStr;
                }
                LogX.d("NERTCVideoCallActivity", "type = " + type);
                LogX.d("NERTCVideoCallActivity", "money = " + money);
                // A zero rate clears the tip and skips the wording below.
                if ("0".equals(money)) {
                    TextView tip = MyNERTCVideoCallActivity.this.getTvTip();
                    if (tip != null) {
                        tip.setText(showStr);
                        return;
                    }
                    return;
                }
                // Type 1: the user pays per minute; type 2: the user earns per minute.
                if (type != null && type.intValue() == 1) {
                    // The receiving side and the calling side get different wording for the same
                    // rate and type.
                    if (MyNERTCVideoCallActivity.this.callReceived) {
                        showStr = "接听每分钟需支付" + money + "小红心";
                    } else {
                        showStr = "对方接听，我每分钟需支付" + money + "小红心";
                    }
                } else if (type != null && type.intValue() == 2) {
                    if (MyNERTCVideoCallActivity.this.callReceived) {
                        showStr = "接听每分钟将会获得" + money + "小红心";
                    } else {
                        showStr = "对方接听，我每分钟将会获得" + money + "小红心";
                    }
                }
                // For any type other than 1 or 2, showStr is still empty, so the tip is cleared.
                TextView tipView = MyNERTCVideoCallActivity.this.getTvTip();
                if (tipView != null) {
                    tipView.setText(showStr);
                }
            }

            public void onError(int erroCode, String erroMsg) {
            }
        }, new ApiFailAction() {

            public void onFail(String msg) {
            }
        });
    }

    // Once both sides are in the call, checks the balance every minute and hangs up when it runs out.
    public void onC2CUserEnter(String myAccId, String sendId) {
        // Called once both sides are in the call. The interval first emits one minute after
        // subscribing and then every minute, with t counting 0, 1, 2 and so on.
        LogX.d("NERTCVideoCallActivity", "onC2CUserEnter() called with: selfUserId = [" + myAccId + "], accId = [" + sendId + ']');
        this.timeInterval = Observable.interval(1, 1, TimeUnit.MINUTES).compose(RxUtil.normalSchedulers()).subscribe(new Observer<Long>() {

            public void onCompleted() {
            }

            public void onError(Throwable e) {
                LogX.d("NERTCVideoCallActivity", "onError() called with: e = [" + e + ']');
            }

            public void onNext(Long t) {
                LogX.d("NERTCVideoCallActivity", "onNext() called with: t = [" + t + ']');
                if (t != null) {
                    LogX.d("NERTCVideoCallActivity", "judgmentSponsorGiftValue 判断是否还有余额-----");
                    // Each minute, myAccId and sendId are checked against the server. A server
                    // error shows its message, sets canContinue to false and calls
                    // hungUpAndFinish(true).
                    ApiManger.getApiService().judgmentSponsorGiftValue(myAccId, sendId).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Object>>() {

                        @Override
                        public void onError(int erroCode, String erroMsg) {
                            super.onError(erroCode, erroMsg);
                            if (erroMsg == null) {
                                erroMsg = "";
                            }
                            ToastUtilsKt.showToast(MyNERTCVideoCallActivity.this, erroMsg);
                            MyNERTCVideoCallActivity.this.setCanContinue(false);
                            MyNERTCVideoCallActivity.this.hungUpAndFinish(true);
                        }

                        @Override
                        public void onSuccess(ResultBase<Object> t) {
                            // Success only records that the call may go on; the timer keeps
                            // running.
                            MyNERTCVideoCallActivity.this.setCanContinue(true);
                        }
                    }, new ApiFailAction() {

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // A transport failure hangs up the same way as a server error, but
                            // shows no toast.
                            MyNERTCVideoCallActivity.this.setCanContinue(false);
                            MyNERTCVideoCallActivity.this.hungUpAndFinish(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Stops the on-screen timer before telling the server the call ended. Server results are
     * ignored, so a failed end request leaves no trace here.
     */
    public void manualEndCallRecords(String receive_id, String send_id) {
        onCountdownStop();
        Observable<ResultBase<Object>> endvideoChat = ApiManger.getApiService().endvideoChat(receive_id, send_id);
        endvideoChat.compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Object>>(this) {

            public void onSuccess(ResultBase<Object> resultBase) {
            }

            public void onError(int erroCode, String erroMsg) {
            }
        }, new ApiFailAction() {

            public void onFail(String msg) {
            }
        });
    }

    /**
     * Passing null removes every pending message and callback for this handler, which ends the
     * tick loop. tvTime keeps the last value it showed.
     */
    public final void onCountdownStop() {
        this.myhandler.removeCallbacksAndMessages(null);
    }

    /**
     * call_type is only logged and is not sent. A server error or a failure both show a support
     * toast and call hungUpAndFinish(false).
     */
    public void saveCallRecords(String receive_id, String send_id, int call_type) {
        Log.d("NERTCVideoCallActivity", "saveCallRecords() called with: requesterUserId = " + receive_id + ", otherSideUserId = " + send_id + ", callType = " + call_type);
        Observable<ResultBase<Object>> saveVideoChat = ApiManger.getApiService().saveVideoChat(receive_id, send_id);
        saveVideoChat.compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Object>>(this) {

            public void onSuccess(ResultBase<Object> resultBase) {
            }

            public void onError(int erroCode, String erroMsg) {
                ToastUtil.show("视频聊天异常,请联系网易客服", new Object[0]);
                LogX.d("NERTCVideoCallActivity", "onError() called with: erroCode = [" + erroCode + "], erroMsg = [" + erroMsg + ']');
                MyNERTCVideoCallActivity.this.hungUpAndFinish(false);
            }
        }, new ApiFailAction() {

            public void onFail(String msg) {
                ToastUtil.show("视频聊天异常,请联系网易客服", new Object[0]);
                LogX.d("NERTCVideoCallActivity", "onFail() called with: msg = [" + msg + ']');
                MyNERTCVideoCallActivity.this.hungUpAndFinish(false);
            }
        });
    }

    public void onDestroy() {
        // Only the calling side sends the duration message, and only if the countdown started.
        if (!this.callReceived && this.needToSendChatDurationMessage) {
            // An audio extra selects AUDIO. Any other value, or a missing extra, selects VIDEO.
            ChannelType channelType = getIntent().getIntExtra("invent_channel_type", ChannelType.VIDEO.getValue()) == ChannelType.AUDIO.getValue() ? ChannelType.AUDIO : ChannelType.VIDEO;
            String imAccid = this.callOutUser.imAccid;
            // The status is always 1 here, and the message reports the elapsed seconds left in
            // time by the last tick.
            makeCallOrder(channelType, imAccid, 1);
        }
        Subscription subscription = this.timeInterval;
        // Stops further balance checks so they cannot run after the screen is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
        // Cleared after super.onDestroy so a later call starts its timer from zero.
        this.baseTimer = 0;
        this.time = 0;
    }

    public final Handler getMyhandler() {
        return this.myhandler;
    }

    public final TextView getTvTime() {
        return this.tvTime;
    }

    public final void setTvTime(TextView textView) {
        this.tvTime = textView;
    }
}
