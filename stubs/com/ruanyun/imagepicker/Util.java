// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.Util: keeps the application context and
// the file-provider authority ("<package>.fileprovider") used for camera output.
package com.ruanyun.imagepicker;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class Util {
    private static Context appContext;
    private static String uriAuthority;

    public static void setUriAuthority(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        uriAuthority = context.getPackageName() + ".fileprovider";
    }

    public static String getUriAuthority() {
        return uriAuthority;
    }

    public static Context getContext() {
        return appContext;
    }

    /** A content uri through the file provider when the manifest declares it, else a file uri. */
    public static Uri getUri(Context context, File file) {
        if (uriAuthority != null) {
            try {
                return FileProvider.getUriForFile(context, uriAuthority, file);
            } catch (RuntimeException ignored) {
                // no such provider in the manifest
            }
        }
        return Uri.fromFile(file);
    }
}
