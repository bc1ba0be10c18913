// Stand-in for the lcw image picker com.lcw.library.imagepicker.data.MediaFile: one picked image or video
// (or a network image shown by AddImageRecyclerView), with the path of its cropped copy.
package com.lcw.library.imagepicker.data;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;

import com.lcw.library.imagepicker.utils.BitmapSaver;
import com.lcw.library.imagepicker.manager.ConfigManager;

import java.io.Serializable;

public class MediaFile implements Parcelable, Serializable {
    private String path;
    private String mime;
    private long duration;
    private long dateToken;
    private boolean network;
    private String cropPath;
    private String coverPath;

    public MediaFile(String path) {
        this(path, false);
    }

    public MediaFile(String path, boolean network) {
        this.path = path;
        this.network = network;
    }

    public MediaFile(String path, String mime, long duration, long dateToken) {
        this.path = path;
        this.mime = mime;
        this.duration = duration;
        this.dateToken = dateToken;
    }

    protected MediaFile(Parcel in) {
        path = in.readString();
        mime = in.readString();
        duration = in.readLong();
        dateToken = in.readLong();
        network = in.readByte() != 0;
        cropPath = in.readString();
        coverPath = in.readString();
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getMime() { return mime; }

    public long getDuration() { return duration; }

    public long getDateToken() { return dateToken; }

    public boolean isNetwork() { return network; }

    public boolean isVideo() { return mime != null && mime.startsWith("video"); }

    public String getCropPath() { return cropPath; }

    public void setCropPath(String cropPath) { this.cropPath = cropPath; }

    /**
     * The picture that stands for this file: the image itself, or for a video a frame of it saved as
     * JPEG (the video's own path when no frame can be read).
     */
    public String getCoverPath() {
        if (!isVideo()) return path;
        if (coverPath == null) {
            coverPath = path;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                Bitmap frame = retriever.getFrameAtTime();
                if (frame != null && ConfigManager.getInstance().getContext() != null) {
                    String saved = BitmapSaver.save(ConfigManager.getInstance().getContext(), frame, "cover_" + path.hashCode(), Bitmap.CompressFormat.JPEG);
                    if (saved != null) coverPath = saved;
                }
            } catch (RuntimeException e) {
                // unreadable video: its path stands for it
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return coverPath;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaFile && path != null && path.equals(((MediaFile) o).path) && network == ((MediaFile) o).network;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mime);
        dest.writeLong(duration);
        dest.writeLong(dateToken);
        dest.writeByte((byte) (network ? 1 : 0));
        dest.writeString(cropPath);
        dest.writeString(coverPath);
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) { return new MediaFile(in); }

        @Override
        public MediaFile[] newArray(int size) { return new MediaFile[size]; }
    };
}
