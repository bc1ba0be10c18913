// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.helper.VideoMessageHelper): gets a video for a
// message, recorded with the camera app or chosen from the device, and hands the file with its MD5 to the listener.
package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoMessageHelper {

    public interface VideoMessageHelperListener {
        void onVideoPicked(File file, String md5);
    }

    protected Activity activity;
    protected VideoMessageHelperListener listener;
    protected File videoFile;
    protected String videoFilePath;
    protected int localRequestCode;
    protected int captureRequestCode;

    public VideoMessageHelper(Activity activity, VideoMessageHelperListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Lets the user choose between recording and picking a stored video; results come back with these codes. */
    public void showVideoSource(int local, int capture) {
        localRequestCode = local;
        captureRequestCode = capture;
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setTitle("视频");
        dialog.addItem("拍摄视频", this::chooseVideoFromCamera);
        dialog.addItem("从相册中选择视频", this::chooseVideoFromLocal);
        dialog.show();
    }

    public void chooseVideoFromCamera() {
        if (!StorageUtil.hasEnoughSpaceForWrite(activity, StorageType.TYPE_VIDEO, true)) {
            return;
        }
        videoFilePath = StorageUtil.getWritePath(activity, StringUtil.get36UUID() + ".mp4", StorageType.TYPE_TEMP);
        videoFile = new File(videoFilePath);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
        activity.startActivityForResult(intent, captureRequestCode);
    }

    public void chooseVideoFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        activity.startActivityForResult(intent, localRequestCode);
    }

    /** The recording, kept under its MD5 name in the video folder. */
    public void onCaptureVideoResult(Intent data) {
        if (videoFile == null || videoFile.length() <= 0) {
            if (videoFile != null) {
                videoFile.delete();
            }
            return;
        }
        String md5 = MD5.getStreamMD5(videoFile.getPath());
        String dstPath = StorageUtil.getWritePath(md5 + ".mp4", StorageType.TYPE_VIDEO);
        if (AttachmentStore.move(videoFile.getPath(), dstPath) && listener != null) {
            listener.onVideoPicked(new File(dstPath), md5);
        }
    }

    /** The chosen video, copied into the video folder under its MD5 name. */
    public void onGetLocalVideoResult(Intent data) {
        if (data == null || data.getData() == null) {
            return;
        }
        // The chosen video is copied without any check of its size or type, whereas the real
        // helper refuses files it finds too large or not video.
        String tmpPath = StorageUtil.getWritePath(activity, StringUtil.get36UUID() + ".mp4", StorageType.TYPE_TEMP);
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(tmpPath)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return;
        }
        String md5 = MD5.getStreamMD5(tmpPath);
        String dstPath = StorageUtil.getWritePath(md5 + ".mp4", StorageType.TYPE_VIDEO);
        if (AttachmentStore.move(tmpPath, dstPath) && listener != null) {
            listener.onVideoPicked(new File(dstPath), md5);
        }
    }
}
