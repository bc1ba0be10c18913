/*
 * Renders a file message row in the chat list and opens FileDownloadActivity when it is tapped.
 * inflateContentView caches the icon, name label, status label and progress bar. bindContentView
 * then stores the message's FileAttachment in msgAttachment and shows the icon and name. It then
 * uses either the size alone, a transfer progress bar, or the size plus a downloaded or
 * not-downloaded state. The private helpers all read msgAttachment, so they only work after
 * bindContentView has assigned it for the current message.
 */
package com.elsavel.dorviren.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.activity.FileDownloadActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;

// 文件消息
public class MsgViewHolderFile extends MsgViewHolderBase {
    public FileAttachment msgAttachment;

    public ImageView fileIcon;
    public TextView fileNameLabel;
    public TextView fileStatusLabel;
    public ProgressBar progressBar;

    public MsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_file;
    }

    @Override
    public void inflateContentView() {
        fileIcon = (ImageView) view.findViewById(R.id.message_item_file_icon_image);
        fileNameLabel = (TextView) view.findViewById(R.id.message_item_file_name_label);
        fileStatusLabel = (TextView) view.findViewById(R.id.message_item_file_status_label);
        progressBar = (ProgressBar) view.findViewById(R.id.message_item_file_transfer_progress_bar);
    }

    @Override
    public void bindContentView() {
        // Kept in a field because initDisplay, loadImageView and updateFileStatusLabel read it
        // instead of taking a parameter; it stays null until the first bind.
        msgAttachment = (FileAttachment) message.getAttachment();
        String path = msgAttachment.getPath();

        // display file
        initDisplay();

        // A non-empty local path takes priority over the attach status, so the row shows only the
        // size and the status switch is skipped.
        if (!TextUtils.isEmpty(path)) {
            // already download file
            loadImageView();
        } else {
            // need to download or transfer
            AttachStatusEnum status = message.getAttachStatus();
            // def, transferred and fail all show the same size and download-state label; only
            // transferring swaps the label for the progress bar.
            switch (status) {
                case def:
                    updateFileStatusLabel();
                    break;
                case transferred:
                    updateFileStatusLabel();
                    break;
                case transferring:
                    fileStatusLabel.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    final float progress = getMsgAdapter().getProgress(message);
                    // The adapter's progress is a fraction that is scaled to 0–100 by truncation,
                    // not rounding: 0.376 gives 37, and 0.999 gives 99.
                    int p_i = (int) (100 * progress);
                    progressBar.setProgress(p_i);
                    break;
                case fail:
                    updateFileStatusLabel();
                    break;
            }
        }
    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_right_blue_bg;
    }

    private void initDisplay() {
        // The icon resource is picked from the display name, and the same string is shown as the
        // label.
        int res = FileIcons.smallIcon(msgAttachment.getDisplayName());
        fileIcon.setImageResource(res);
        fileNameLabel.setText(msgAttachment.getDisplayName());
    }

    private void loadImageView() {
        fileStatusLabel.setVisibility(View.VISIBLE);
        String readable = FileUtil.formatFileSize(msgAttachment.getSize());
        fileStatusLabel.setText(readable + "");
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds text such as "<size>  <state>", with two spaces as the separator. The state is
     * decided by whether a file exists at getPathForSave, not by getPath.
     */
    private void updateFileStatusLabel() {
        // Both visibilities are set explicitly because a recycled holder may still show the
        // progress bar from an earlier transferring message.
        fileStatusLabel.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        StringBuilder statusText = new StringBuilder();

        String fileSize = FileUtil.formatFileSize(msgAttachment.getSize());
        statusText.append(fileSize).append("  ");

        if (AttachmentStore.isFileExist(msgAttachment.getPathForSave())) {
            statusText.append(context.getString(R.string.file_transfer_state_downloaded));
        } else {
            statusText.append(context.getString(R.string.file_transfer_state_undownload));
        }
        fileStatusLabel.setText(statusText.toString());
    }

    @Override
    public void onItemClick() {
        // Every tap opens the download screen with the whole message, whatever its transfer state.
        FileDownloadActivity.start(context, message);
    }
}
