/*
 * Screen that downloads the attachment of a file message passed in the intent. onCreate shows the
 * file's name and size and binds the action button. showState sets the button's text and enabled
 * state from whether the save path exists and from the downloading flag, and every change to that
 * flag is followed by showState. A failed download clears the flag and offers a retry.
 */
package com.elsavel.dorviren.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.widget.TopBar;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Downloads the file of a chat file message: it shows the file's name and size and, until the file
 * is on the device, a button that downloads it to the attachment's save path.
 */
public class FileDownloadActivity extends AppCompatActivity implements TopBar.onTopBarClickListener {

    public static final String EXTRA_MESSAGE = "message";

    public IMMessage message;
    public FileAttachment attachment;
    public TextView actionView;
    public boolean downloading;

    /**
     * The message travels as a Serializable extra and onCreate reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("文件下载");
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        // The message must carry a FileAttachment; any other attachment type throws
        // ClassCastException here.
        attachment = (FileAttachment) message.getAttachment();
        ((TextView) findViewById(R.id.tvFileName)).setText(attachment.getDisplayName());
        ((TextView) findViewById(R.id.tvFileSize)).setText(FileUtil.formatFileSize(attachment.getSize()));
        actionView = findViewById(R.id.tvFileAction);
        actionView.setOnClickListener(v -> download());
        showState();
    }

    @Override
    public void onTopBarViewClick(View v) {
        if (v.getId() == R.id.topbar_left_img) {
            finish();
        }
    }

    /**
     * Checks the save path each time, so a file already fetched earlier shows as downloaded on
     * opening.
     */
    public final boolean isDownloaded() {
        return AttachmentStore.isFileExist(attachment.getPathForSave());
    }

    public final void showState() {
        // Three states: the file exists, so the button is disabled; a download is running, so it
        // is disabled with progress text; otherwise it is enabled.
        if (isDownloaded()) {
            actionView.setText("已下载");
            actionView.setEnabled(false);
        } else {
            actionView.setText(downloading ? "下载中..." : "下载");
            actionView.setEnabled(!downloading);
        }
    }

    public final void download() {
        // Guards against a second request from a repeated click, and against downloading a file
        // already present.
        if (downloading || isDownloaded()) {
            return;
        }
        downloading = true;
        showState();
        NIMClient.getService(MsgService.class).downloadAttachment(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // After success, showState finds the file at its save path and shows the disabled
                // downloaded state.
                downloading = false;
                showState();
            }

            @Override
            public void onFailed(int code) {
                failed();
            }

            @Override
            public void onException(Throwable exception) {
                failed();
            }
        });
    }

    public final void failed() {
        downloading = false;
        showState();
        // Set after showState so the retry text replaces the plain download text while the button
        // stays enabled.
        actionView.setText("下载失败，点击重试");
    }
}
