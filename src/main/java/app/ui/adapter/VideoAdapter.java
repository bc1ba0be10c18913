/*
 * Binds a user's videos as rows with a cover image, a title, an approval status text and an extra
 * image control, and opens a scrolling video player when the cover is tapped. editMode decides
 * whether the status text and the extra control are shown, and which mode number the player gets.
 * autoPlayEnabled is passed to the player unchanged. Taps on the extra control go to
 * itemClickCallback, which is null by default, so those taps do nothing until a callback is set.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.UserVideo;
import com.elsavel.video.videolike.ConfigPage;
import com.elsavel.video.videolike.VideoScrollActivity;
import com.elsavel.dorviren.widget.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * 视频列表adapter
 */
public final class VideoAdapter extends RvCommonAdapter<UserVideo> {
    /**
     * Read at bind time for visibility and at click time for the player mode, so rows already on
     * screen need a refresh to show a change.
     */
    public boolean editMode;
    public boolean autoPlayEnabled = true;
    public Function1<? super UserVideo, Unit> itemClickCallback;

    public VideoAdapter(Context context, int layoutId, List<UserVideo> list) {
        super(context, layoutId, list);
    }

    public static final Context getContext(VideoAdapter adapter) {
        return adapter.mContext;
    }

    public static final List getDatas(VideoAdapter adapter) {
        return adapter.mDatas;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public final boolean isAutoPlayEnabled() {
        return this.autoPlayEnabled;
    }

    public final void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }

    public final Function1<UserVideo, Unit> getItemClickCallback() {
        return (Function1<UserVideo, Unit>) this.itemClickCallback;
    }

    public final void setItemClickCallback(Function1<? super UserVideo, Unit> function1) {
        this.itemClickCallback = function1;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserVideo userVideo, int position) {
        if (userVideo != null) {

            ImageView imageView = holder != null ? (ImageView) holder.getView(R.id.image) : null;
            if (imageView != null) {
                ViewExtKt.setTriggerClickListener(imageView, new ImageClickCallback(holder, userVideo, position));
            }

            if (imageView != null) {
                // GONE outside edit mode, which also removes the control from the layout.
                imageView.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
            }

            RoundImageView roundImageView = holder != null ? (RoundImageView) holder.getView(R.id.img_photo) : null;
            if (roundImageView != null) {
                ImageLoaderKt.loadImage(roundImageView, userVideo.getImageUrl());
            }
            if (roundImageView != null) {
                ViewExtKt.setTriggerClickListener(roundImageView, new VideoOpenCallback(userVideo, this, holder, userVideo, position));
            }

            TextView roundTextView = holder != null ? (RoundTextView) holder.getView(R.id.title) : null;
            if (roundTextView != null) {
                roundTextView.setText(userVideo.getTitle());
            }

            TextView textView = holder != null ? (TextView) holder.getView(R.id.tvReviewStatus) : null;
            if (textView != null) {
                // Status 1 shows 通过, status 2 shows 未通过, and any other value shows 审核中; for
                // example, status 0 shows 审核中.
                textView.setText(userVideo.getApprovalStatus() == 1 ? "通过" : userVideo.getApprovalStatus() == 2 ? "未通过" : "审核中");
            }

            if (textView != null) {
                textView.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static final class VideoOpenCallback extends Lambda<Unit> implements Function1<RoundImageView, Unit> {

        public final UserVideo video;
        public final VideoAdapter adapter;
        public final com.zhy.adapter.recyclerview.base.ViewHolder viewHolder;

        public final UserVideo item;
        public final int position;

        public VideoOpenCallback(UserVideo video, VideoAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder, UserVideo item, int position) {
            super(1);
            this.video = video;
            this.adapter = adapter;
            this.viewHolder = holder;

            this.item = item;
            this.position = position;
        }

        public final void openVideo(RoundImageView it) {
            // A status 2 video does not open; any other status starts the player.
            if (video.getApprovalStatus() == 2) {
                return;
            }
            if (video.getApprovalStatus() == 1) {

                VideoScrollActivity.Companion companion = VideoScrollActivity.companion;
                Context context = VideoAdapter.getContext(adapter);
                // The player gets a new ArrayList copy of the adapter's list, the tapped item, the
                // position captured when the row was bound, mode 2 in edit mode or 3 otherwise,
                // and the auto-play flag. For example, tapping row 3 outside edit mode passes
                // position 3 and mode 3.
                companion.start(context, new ConfigPage(new ArrayList(VideoAdapter.getDatas(adapter)), item, position,
                        adapter.isEditMode() ? 2 : 3, adapter.isAutoPlayEnabled()));

            } else {

                VideoScrollActivity.Companion companion = VideoScrollActivity.companion;
                Context context = VideoAdapter.getContext(adapter);
                companion.start(context, new ConfigPage(new ArrayList(VideoAdapter.getDatas(adapter)), item, position,
                        adapter.isEditMode() ? 2 : 3, adapter.isAutoPlayEnabled()));

            }
        }

        @Override
        public Unit invoke(RoundImageView roundImageView) {
            openVideo(roundImageView);
            return Unit.INSTANCE;
        }
    }

    /**
     * Declared as an inner class so that, at click time, it reads the adapter's current
     * itemClickCallback through VideoAdapter.this.
     */
    public final class ImageClickCallback extends Lambda<Unit> implements Function1<ImageView, Unit> {

        public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
        public final UserVideo item;
        public final int position;

        public ImageClickCallback(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, UserVideo item, int position) {
            super(1);
            this.holder = viewHolder;
            this.item = item;
            this.position = position;
        }

        @Override
        public Unit invoke(ImageView imageView) {
            Function1<UserVideo, Unit> itemClickCallback = VideoAdapter.this.getItemClickCallback();
            if (itemClickCallback != null) {
                Unit invoke = itemClickCallback.invoke(item);
            }
            return Unit.INSTANCE;
        }
    }
}
