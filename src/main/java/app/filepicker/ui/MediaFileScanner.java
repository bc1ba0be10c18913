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
 * Finds the device's documents through the media store, sorted by type: images (files), word,
 * excel, ppt, pdf and archives. scanAllTypes blocks; run it off the main thread. When done it
 * sends message 1 to the handler (if any). The results are kept for later screens.
 */
public class MediaFileScanner {

    public static final int MSG_SCANNED = 1;

    private static MediaFileScanner instance;

    public ArrayList<FileInfo> files = new ArrayList<>();
    public ArrayList<FileInfo> docFiles = new ArrayList<>();
    public ArrayList<FileInfo> excelFiles = new ArrayList<>();
    public ArrayList<FileInfo> pptFiles = new ArrayList<>();
    public ArrayList<FileInfo> pdfFiles = new ArrayList<>();
    public ArrayList<FileInfo> archiveFiles = new ArrayList<>();
    private volatile boolean scanned;

    public static synchronized MediaFileScanner getInstance() {
        if (instance == null) {
            instance = new MediaFileScanner();
        }
        return instance;
    }

    public boolean getScanned() {
        return scanned;
    }

    public void scanAllTypes(Context context, Handler handler) {
        ArrayList<FileInfo> images = new ArrayList<>();
        ArrayList<FileInfo> docs = new ArrayList<>();
        ArrayList<FileInfo> excels = new ArrayList<>();
        ArrayList<FileInfo> ppts = new ArrayList<>();
        ArrayList<FileInfo> pdfs = new ArrayList<>();
        ArrayList<FileInfo> archives = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                FileInfo info = new FileInfo();
                info.setFilePath(path);
                info.setFileName(new File(path).getName());
                info.setFileSize(cursor.getLong(1));
                String name = info.getFileName().toLowerCase(Locale.ROOT);
                if (name.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)$")) {
                    images.add(info);
                } else if (name.matches(".*\\.(doc|docx|txt|wps)$")) {
                    docs.add(info);
                } else if (name.matches(".*\\.(xls|xlsx)$")) {
                    excels.add(info);
                } else if (name.matches(".*\\.(ppt|pptx)$")) {
                    ppts.add(info);
                } else if (name.endsWith(".pdf")) {
                    pdfs.add(info);
                } else if (name.matches(".*\\.(zip|rar|7z)$")) {
                    archives.add(info);
                }
            }
        } catch (RuntimeException e) {
            // no access to the media store: the lists stay empty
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
}
