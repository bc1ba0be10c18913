package app.filepicker.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.elsavel.filepicker.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds the device's files in the media store once and sorts them by extension into pictures
 * (files), Word documents, Excel sheets, PowerPoint slides, PDFs and archives. A scan runs on the
 * caller's (background) thread and ends with message 1 to the given handler.
 */
public final class MediaFileScanner {

    public static final int MSG_SCANNED = 1;
    private static final MediaFileScanner INSTANCE = new MediaFileScanner();

    public ArrayList<FileInfo> files = new ArrayList<>();
    public ArrayList<FileInfo> docFiles = new ArrayList<>();
    public ArrayList<FileInfo> excelFiles = new ArrayList<>();
    public ArrayList<FileInfo> pptFiles = new ArrayList<>();
    public ArrayList<FileInfo> pdfFiles = new ArrayList<>();
    public ArrayList<FileInfo> archiveFiles = new ArrayList<>();
    public volatile boolean scanned;

    private MediaFileScanner() {
    }

    public static MediaFileScanner getInstance() {
        return INSTANCE;
    }

    public boolean getScanned() {
        return scanned;
    }

    /**
     * The lists are replaced only when the scan is done, so a reader never sees a half-filled one.
     */
    public synchronized void scanAllTypes(Context context, Handler handler) {
        ArrayList<FileInfo> images = new ArrayList<>();
        ArrayList<FileInfo> docs = new ArrayList<>();
        ArrayList<FileInfo> excels = new ArrayList<>();
        ArrayList<FileInfo> ppts = new ArrayList<>();
        ArrayList<FileInfo> pdfs = new ArrayList<>();
        ArrayList<FileInfo> archives = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null) {
                        continue;
                    }
                    ArrayList<FileInfo> target = listFor(path, images, docs, excels, ppts, pdfs, archives);
                    if (target == null) {
                        continue;
                    }
                    FileInfo info = new FileInfo();
                    info.setFilePath(path);
                    info.setFileName(new File(path).getName());
                    info.setFileSize(cursor.getLong(1));
                    target.add(info);
                }
            } finally {
                cursor.close();
            }
        }
        files = images;
        docFiles = docs;
        excelFiles = excels;
        pptFiles = ppts;
        pdfFiles = pdfs;
        archiveFiles = archives;
        scanned = true;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SCANNED);
        }
    }

    private static ArrayList<FileInfo> listFor(String path, ArrayList<FileInfo> images, ArrayList<FileInfo> docs,
                                               ArrayList<FileInfo> excels, ArrayList<FileInfo> ppts,
                                               ArrayList<FileInfo> pdfs, ArrayList<FileInfo> archives) {
        int dot = path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return images;
            case "doc":
            case "docx":
                return docs;
            case "xls":
            case "xlsx":
                return excels;
            case "ppt":
            case "pptx":
                return ppts;
            case "pdf":
                return pdfs;
            case "zip":
            case "rar":
            case "7z":
                return archives;
            default:
                return null;
        }
    }
}
