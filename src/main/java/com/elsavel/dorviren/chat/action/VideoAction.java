/*
 * Lets a chat user record or pick a video and send it as a video message. A tap checks
 * isSendMessage, then asks the helper to offer both sources under request codes made from
 * LOCAL_VIDEO and CAPTURE_VIDEO. onActivityResult passes an OK result to the matching helper
 * method. The helper is built with sendVideo as its callback, and sendVideo reads the length and
 * size with a MediaPlayer before building the message.
 */
package com.elsavel.dorviren.chat.action;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.helper.MyVideoMessageHelper;
import com.elsavel.dorviren.util.CommonUtil;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 发送视频: records a video or picks a stored one, then sends it. Like the picture action it is
 * closed to users who may only send template messages.
 */
public class VideoAction extends BaseAction {

    /**
     * When false, a tap only shows the toast and no video source is offered.
     */
    public Boolean isSendMessage = true;

    private static final int LOCAL_VIDEO = 1;
    private static final int CAPTURE_VIDEO = 2;

    /**
     * Created on first use by videoHelper and then reused for both showing the sources and
     * handling their results.
     */
    private transient MyVideoMessageHelper videoMessageHelper;

    public VideoAction() {
        super(R.drawable.nim_message_plus_video_selector, R.string.input_panel_video);
    }

    public Boolean getSendMessage() {
        return isSendMessage;
    }

    public void setSendMessage(Boolean sendMessage) {
        isSendMessage = sendMessage;
    }

    @Override
    public void onClick() {
        if (isSendMessage) {
            videoHelper().showVideoSource(makeRequestCode(LOCAL_VIDEO), makeRequestCode(CAPTURE_VIDEO));
        } else {
            CommonUtil.showToast("您不是VIP，只能发送模板消息");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick ends here without reaching the helper.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The panel hands each result back with the action's own code (1 local, 2 recorded).
        if (requestCode == LOCAL_VIDEO) {
            videoHelper().onGetLocalVideoResult(data);
        } else if (requestCode == CAPTURE_VIDEO) {
            videoHelper().onCaptureVideoResult(data);
        }
    }

    private MyVideoMessageHelper videoHelper() {
        if (videoMessageHelper == null) {
            videoMessageHelper = new MyVideoMessageHelper(getActivity(), this::sendVideo);
        }
        return videoMessageHelper;
    }

    /**
     * Sends the video with its length and size as the media player reads them.
     */
    private void sendVideo(File file, String md5) {
        // These zeros are what gets sent if MediaPlayer.create returns null or throws for the
        // file.
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaPlayer player = null;
        try {
            player = MediaPlayer.create(getActivity(), android.net.Uri.fromFile(file));
            if (player != null) {
                duration = player.getDuration();
                width = player.getVideoWidth();
                height = player.getVideoHeight();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the player is freed even when reading its values throws.
            if (player != null) {
                player.release();
            }
        }
        IMMessage message = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, md5);
        sendMessage(message);
    }
}
