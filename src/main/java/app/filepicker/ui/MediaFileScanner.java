/*
 * Finds documents on the device through the MediaStore Files table, sorted into lists by file
 * extension. A single shared instance is created lazily. scanAllTypes reads the DATA column,
 * newest-modified first, and keeps only paths that are existing regular files. It fills fresh
 * local lists, assigns them all to the public fields at the end, sets scanned and then sends
 * message 1 to the handler. Calls are synchronized, so two scans never run at the same time on one
 * instance.
 */
package app.filepicker.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;

import com.elsavel.filepicker.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds the documents on the device through the media store, sorted by type: files holds the
 * Word documents, then doc / excel / ppt / pdf / archive lists as their names say. A scan runs
 * once (on a worker thread); when it ends, the handler given gets message 1.
 */
public class MediaFileScanner {

    /**
     * volatile makes double-checked locking hand out a fully built instance to every thread.
     */
    private static volatile MediaFileScanner instance;

    /**
     * Each list is replaced as a whole by a scan, never changed in place; before the first scan
     * all of them are empty.
     */
    public ArrayList<FileInfo> files = new ArrayList<>();
    public ArrayList<FileInfo> docFiles = new ArrayList<>();
    public ArrayList<FileInfo> excelFiles = new ArrayList<>();
    public ArrayList<FileInfo> pptFiles = new ArrayList<>();
    public ArrayList<FileInfo> pdfFiles = new ArrayList<>();
    public ArrayList<FileInfo> archiveFiles = new ArrayList<>();

    /**
     * It is written after all six lists, so a thread that reads true through this volatile field
     * also sees the new lists.
     */
    private volatile boolean scanned;

    public static MediaFileScanner getInstance() {
        if (instance == null) {
            synchronized (MediaFileScanner.class) {
                if (instance == null) {
                    instance = new MediaFileScanner();
                }
            }
        }
        return instance;
    }

    public boolean getScanned() {
        return scanned;
    }

    /**
     * Reads every file the media store knows and files it by extension. handler may be null.
     */
    public synchronized void scanAllTypes(Context context, Handler handler) {
        // The new lists are built here, so the public fields keep the old results until the whole
        // cursor has been read.
        ArrayList<FileInfo> words = new ArrayList<>();
        ArrayList<FileInfo> docs = new ArrayList<>();
        ArrayList<FileInfo> excels = new ArrayList<>();
        ArrayList<FileInfo> ppts = new ArrayList<>();
        ArrayList<FileInfo> pdfs = new ArrayList<>();
        ArrayList<FileInfo> archives = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        // try-with-resources closes the cursor; the query may return null, which the loop
        // condition treats as no rows.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, null, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                // Skips rows whose path is gone or is a directory.
                if (!file.isFile()) {
                    continue;
                }
                FileInfo info = new FileInfo();
                info.setFilePath(file.getAbsolutePath());
                info.setFileName(file.getName());
                info.setFileSize(file.length());
                // Lowercased with Locale.ROOT, so "REPORT.DOCX" matches ".docx" on any device
                // locale.
                String name = file.getName().toLowerCase(Locale.ROOT);
                // Word files go into two lists: "a.docx" lands in files and docFiles, while
                // "b.txt" lands only in docFiles, and any other extension is dropped.
                if (name.endsWith(".doc") || name.endsWith(".docx")) {
                    words.add(info);
                    docs.add(info);
                } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
                    excels.add(info);
                } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                    ppts.add(info);
                } else if (name.endsWith(".pdf")) {
                    pdfs.add(info);
                } else if (name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".7z")) {
                    archives.add(info);
                } else if (name.endsWith(".txt")) {
                    docs.add(info);
                }
            }
        } catch (RuntimeException e) {
            // A runtime error, such as a SecurityException, ends the read early, but whatever was
            // collected is still published and scanned becomes true.
            e.printStackTrace();
        }
        files = words;
        docFiles = docs;
        excelFiles = excels;
        pptFiles = ppts;
        pdfFiles = pdfs;
        archiveFiles = archives;
        scanned = true;
        if (handler != null) {
            // Message 1 arrives on the handler's own looper, whatever thread ran the scan.
            handler.sendEmptyMessage(1);
        }
    }
}
