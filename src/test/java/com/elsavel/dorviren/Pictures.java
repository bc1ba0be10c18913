package com.elsavel.dorviren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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

    /**
     * Opens the picker the host started for a result, lets the user choose in it, and hands its answer back to the host
     * (and so to the fragment that asked).
     */
    public static <T extends Activity> void choose(Activity host, Class<T> picker, Consumer<T> user) {
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        if (asked == null || !picker.getName().equals(asked.intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + picker.getSimpleName() + " to open for a result, got " + asked);
        }
        T screen = Robolectric.buildActivity(picker, asked.intent).setup().get();
        user.accept(screen);
        shadowOf(host).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps the cell at the position of the screen's list or grid (the pickers' camera cell comes first). */
    public static void tapCell(Activity screen, int position) {
        AdapterView<?> list = find(screen.getWindow().getDecorView(), AdapterView.class, null);
        list.performItemClick(null, position, position);
    }

    /** Taps the view whose text starts with the given text. */
    public static void tap(Activity screen, String text) {
        find(screen.getWindow().getDecorView(), TextView.class, text).performClick();
    }

    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().startsWith(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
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
