/*
 * Sends camera video through CaitureVideoActivity instead of the parent's capture flow, and stores
 * each recording under a name taken from its content. chooseVideoFromCamera sets the inherited
 * videoFilePath and videoFile fields to a new temp .mp4 path and starts the capture.
 * onCaptureVideoResult later reads that file, or a path returned in the result intent, and moves
 * it into video storage before reporting it.
 */
package com.elsavel.dorviren.chat.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.elsavel.dorviren.chat.activity.CaitureVideoActivity;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;

public class MyVideoMessageHelper extends VideoMessageHelper {

    public MyVideoMessageHelper(Activity activity, VideoMessageHelperListener listener) {
        super(activity, listener);
    }

    @Override
    public void chooseVideoFromCamera() {
        // If storage has too little room, capture does not start and the file fields stay
        // unchanged.
        if (!StorageUtil.hasEnoughSpaceForWrite(activity, StorageType.TYPE_VIDEO, true)) {
            return;
        }
        videoFilePath = StorageUtil.getWritePath(activity, StringUtil.get36UUID() + ".mp4", StorageType.TYPE_TEMP);
        videoFile = new File(videoFilePath);
        CaitureVideoActivity.Companion.start(activity,videoFilePath,captureRequestCode);
    }

    @Override
    public void onCaptureVideoResult(Intent data) {
        String path = data.getStringExtra("EXTRA_DATA_FILE_NAME");

        if (!TextUtils.isEmpty(path)) {
            videoFile = new File(path);
        }

        // A missing file also has length 0, so an empty or absent recording is deleted and the
        // listener never hears of it.
        if (videoFile.length() <= 0) {
            videoFile.delete();
            return;
        }
        String filePath = videoFile.getPath();
        String md5 = MD5.getStreamMD5(filePath);
        // The MD5 of the content names the file, so identical recordings map to the same
        // destination; the listener is called only if the move succeeds.
        String dstPath = StorageUtil.getWritePath(md5 + ".mp4", StorageType.TYPE_VIDEO);

        if (AttachmentStore.move(filePath, dstPath)) {
            if (listener != null) {
                listener.onVideoPicked(new File(dstPath), md5);
            }
        }
    }
}
