package com.elsavel.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file found or picked on the device: path, name and size in bytes.
 */
public class FileInfo implements Parcelable {

    public String filePath;
    public String fileName;
    public long fileSize;

    public FileInfo() {
    }

    protected FileInfo(Parcel in) {
        filePath = in.readString();
        fileName = in.readString();
        fileSize = in.readLong();
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileName);
        dest.writeLong(fileSize);
    }
}
