// Stand-in for NetEase NERTC call module (com.netease.yunxin.nertc.nertcvideocalldemo.ui.NERTCVideoCallActivity): the call
// screen, with signalling only and no audio or video. Extras: "call_out_user" (UserModel of the callee), "invent_channel_type"
// (ChannelType value), "invent_call_received" (true on the callee's side), "invent_from_account_id" (the caller, on the
// callee's side). The caller's screen opens a channel and rings for 30 s; a callee's screen for that caller, opened in this
// process, joins it. Accepting connects both sides (onCountdownStarts, onC2CUserEnter, and on the caller's side
// saveCallRecords); hanging up or refusing ends it on both sides.
package com.netease.yunxin.nertc.nertcvideocalldemo.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NimLocalServer;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.login.model.UserModel;
import com.netease.yunxin.nertc.nertcvideocall.utils.SoundUtils;

import java.util.ArrayList;
import java.util.List;

public class NERTCVideoCallActivity extends AppCompatActivity {
    private static final long CALL_TIMEOUT = 30 * 1000;
    /** Open channels of this process. */
    private static final List<Channel> channels = new ArrayList<>();

    protected boolean callReceived;
    protected String inventFromAccountId;
    protected UserModel callOutUser;
    protected int channelType;

    private TextView peerView;
    private TextView statusView;
    private View acceptButton;
    private Channel channel;
    private boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> {
        if (!connected) {
            Toast.makeText(this, "对方无应答", Toast.LENGTH_SHORT).show();
            hungUpAndFinish(false);
        }
    };

    private static final class Channel {
        final String caller;
        final String callee;
        NERTCVideoCallActivity callerSide;
        NERTCVideoCallActivity calleeSide;

        Channel(String caller, String callee) {
            this.caller = caller;
            this.callee = callee;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callReceived = getIntent().getBooleanExtra("invent_call_received", false);
        callOutUser = (UserModel) getIntent().getSerializableExtra("call_out_user");
        inventFromAccountId = getIntent().getStringExtra("invent_from_account_id");
        channelType = getIntent().getIntExtra("invent_channel_type", ChannelType.VIDEO.getValue());
        setContentView(getLayoutId());
        View controls = LayoutInflater.from(this).inflate(R.layout.nim_video_call_controls, null);
        addContentView(controls, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initView();
        initData();
    }

    public int getLayoutId() {
        return R.layout.nim_video_call_layout;
    }

    public void initView() {
        peerView = findViewById(R.id.nim_call_peer);
        statusView = findViewById(R.id.nim_call_status);
        acceptButton = findViewById(R.id.nim_call_accept);
        acceptButton.setOnClickListener(v -> accept());
        findViewById(R.id.nim_call_hangup).setOnClickListener(v -> hungUpAndFinish(true));
    }

    public void initData() {
        SoundUtils.getInstance().initPool(this);
        String me = NimLocalServer.account();
        if (callReceived) {
            peerView.setText(inventFromAccountId);
            synchronized (channels) {
                for (Channel open : channels) {
                    if (open.caller.equals(inventFromAccountId) && open.calleeSide == null) {
                        channel = open;
                    }
                }
            }
            if (channel == null) {
                statusView.setText("通话已结束");
                acceptButton.setVisibility(View.GONE);
                return;
            }
            channel.calleeSide = this;
            statusView.setText(channelType == ChannelType.AUDIO.getValue() ? "邀请您语音通话" : "邀请您视频通话");
        } else {
            peerView.setText(callOutUser.mobile != null ? callOutUser.mobile : callOutUser.imAccid);
            acceptButton.setVisibility(View.GONE);
            statusView.setText("正在等待对方接受邀请");
            channel = new Channel(me, callOutUser.imAccid);
            channel.callerSide = this;
            synchronized (channels) {
                channels.add(channel);
            }
            handler.postDelayed(timeout, CALL_TIMEOUT);
        }
        SoundUtils.getInstance().playVoice(0);
    }

    /** Called once both sides are in the call. */
    public void onCountdownStarts() {
    }

    /** The other party joined: selfAccount is this side, otherAccount the other one. */
    public void onC2CUserEnter(String selfAccount, String otherAccount) {
    }

    /** A connected call was ended by this side (the caller's and the callee's account). */
    public void manualEndCallRecords(String callerAccount, String calleeAccount) {
    }

    /** The callee accepted; the caller's side records the call. */
    public void saveCallRecords(String callerAccount, String calleeAccount, int callType) {
    }

    /** Ends the call on both sides and closes the screen; recordEnd reports a connected call's end first. */
    public void hungUpAndFinish(boolean recordEnd) {
        if (recordEnd && connected && channel != null) {
            manualEndCallRecords(channel.caller, channel.callee);
        }
        endChannel(callReceived && !connected ? "对方已拒绝" : "对方已挂断");
        finish();
    }

    @Override
    public void onBackPressed() {
        hungUpAndFinish(true);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        SoundUtils.getInstance().stopVoice();
        endChannel("对方已挂断");
        super.onDestroy();
    }

    private void accept() {
        if (channel == null || channel.callerSide == null) {
            return;
        }
        Channel joined = channel;
        joined.callerSide.onConnected();
        onConnected();
    }

    private void onConnected() {
        connected = true;
        handler.removeCallbacks(timeout);
        SoundUtils.getInstance().stopVoice();
        acceptButton.setVisibility(View.GONE);
        statusView.setText("通话中");
        onCountdownStarts();
        boolean caller = this == channel.callerSide;
        onC2CUserEnter(caller ? channel.caller : channel.callee, caller ? channel.callee : channel.caller);
        if (caller) {
            saveCallRecords(channel.caller, channel.callee, channelType);
        }
    }

    private void endChannel(String toOtherSide) {
        Channel ended = channel;
        if (ended == null) {
            return;
        }
        channel = null;
        synchronized (channels) {
            channels.remove(ended);
        }
        NERTCVideoCallActivity other = this == ended.callerSide ? ended.calleeSide : ended.callerSide;
        if (other != null && other.channel == ended) {
            other.channel = null;
            handler.post(() -> {
                Toast.makeText(other, toOtherSide, Toast.LENGTH_SHORT).show();
                other.finish();
            });
        }
    }
}
