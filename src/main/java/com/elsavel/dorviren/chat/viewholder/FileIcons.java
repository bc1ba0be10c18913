/*
 * Maps a file name to one of six drawables by its extension, matched without regard to case.
 */
package com.elsavel.dorviren.chat.viewholder;

import com.elsavel.dorviren.R;

import java.util.Locale;

/**
 * The small icon of a file message, chosen by the file name's extension.
 */
public class FileIcons {

    public static int smallIcon(String fileName) {
        String ext = "";
        if (fileName != null) {
            // Only the text after the last dot counts: "report.final.PDF" gives "pdf". A null
            // name, a name with no dot or one ending in a dot keeps ext empty and gets the default
            // icon.
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0) {
                // Locale.ROOT keeps lowercasing independent of the device language.
                ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
            }
        }
        switch (ext) {
            case "doc":
            case "docx":
            case "txt":
                return R.drawable.chat_file_ic_doc;
            case "xls":
            case "xlsx":
                return R.drawable.chat_file_ic_xls;
            case "ppt":
            case "pptx":
                return R.drawable.chat_file_ic_ppt;
            case "pdf":
                return R.drawable.chat_file_ic_pdf;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.chat_file_ic_zip;
            default:
                return R.drawable.chat_file_ic_other;
        }
    }
}
