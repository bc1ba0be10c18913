package com.elsavel.dorviren;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * For tests: pictures on the phone, as the media store lists them to the image pickers (newest first); what the app
 * saves to the gallery joins them.
 */
public final class Pictures extends ContentProvider {
    /** What the media store holds: the path and display name of each picture, oldest first. */
    public final List<ContentValues> images = new ArrayList<>();

    /** Small solid PNGs of the given names in the phone's pictures, in the media store from then on. */
    public static Pictures put(String... names) throws IOException {
        Pictures store = new Pictures();
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        for (String name : names) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            Graphics paint = image.getGraphics();
            paint.setColor(new Color(name.hashCode()));
            paint.fillRect(0, 0, 64, 48);
            File file = new File(dir, name);
            ImageIO.write(image, "png", file);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        return store;
    }

    /** Taps the pictures at these places (0 = the newest) in a picker's grid, after its camera cell where it shows one. */
    public static void pick(Activity picker, int... places) {
        boolean camera = picker instanceof ImagesGridActivity ? AndroidImagePicker.getInstance().isShouldShowCamera()
                : picker instanceof ImagePickerActivity && ImagePicker.getInstance().showCamera;
        for (int place : places) Taps.cell(picker, place + (camera ? 1 : 0));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (!uri.toString().contains("/images/")) return cursor;
        for (int i = images.size() - 1; i >= 0; i--) {
            ContentValues image = images.get(i);
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String column = projection[c];
                row[c] = MediaStore.Images.Media.DATE_ADDED.equals(column) ? i + 1
                        : MediaStore.Images.Media.MIME_TYPE.equals(column) ? "image/png" : image.getAsString(column);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        images.add(values);
        return ContentUris.withAppendedId(uri, images.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
