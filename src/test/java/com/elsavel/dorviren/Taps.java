package com.elsavel.dorviren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** For tests: taps as a user makes them, on what a screen shows. */
public final class Taps {
    /**
     * Opens the screen the host started for a result (a picker), lets the user act in it, and hands its answer back to
     * the host (and so to the fragment that asked).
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
    public static void cell(Activity screen, int position) {
        AdapterView<?> list = find(screen.getWindow().getDecorView(), AdapterView.class, null);
        list.performItemClick(null, position, position);
    }

    /** Taps the shown text that starts so (or the row or button that holds it). */
    public static void tap(View root, String text) {
        View view = find(root, TextView.class, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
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
}
