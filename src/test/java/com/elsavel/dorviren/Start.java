/*
 * Starts the backend with Backend.start, finds the app's launcher activity through the package
 * manager and opens it the way a cold start would, then follows at most five more activities,
 * giving each one four seconds of main-looper time to start the next. The last screen is then read
 * by print, which walks its view tree, and drawn into a PNG when its decor view has a size. open
 * builds each activity through Robolectric's full setup lifecycle, while print only reads views.
 */
package com.elsavel.dorviren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, as a phone does it: the backend stand-in (stubs/xboot) starts on this machine, Robolectric creates the
 * manifest's application (App.onCreate runs), then this launches the manifest's launcher activity, lets its timers run, follows the screens it opens and prints the
 * one it ends on: the activity, its visible texts and buttons; a screenshot goes to build/app/target/screen.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Backend.start();
        // Limiting the intent to the app's own package means only its launcher entry can match;
        // get(0) takes the first match and throws if there is none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The query does not put a component on the intent, so the class name is set here for open
        // to load by name.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity screen = open(launch);
        // At most five more screens are followed, so a chain of screens that keep starting others
        // still ends; the loop stops early when an idle period starts nothing.
        for (int i = 0; i < 5; i++) {
            // Four seconds of looper time lets delayed posts, such as a launch timer, fire before
            // the test asks what was started.
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            screen = open(next);
        }
        // One more second lets the last screen finish its posted work before it is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("Screen: " + screen.getClass().getName() + " \"" + screen.getTitle() + "\"");
        View root = screen.getWindow().getDecorView();
        print(root, "  ");
        File png = new File("target/screen.png");
        // A decor view that was never laid out has a zero width or height, which createBitmap
        // rejects, so the screenshot is skipped then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }

    /**
     * The intent must name a component; the class is loaded from that name, and setup takes the
     * activity through create, start and resume to a visible window.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Opens " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE along with its whole subtree; every
     * line uses the same indent, so the output is flat.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // EditText is tested first because it is also a TextView and may be clickable; any
            // other clickable text counts as a button.
            String kind = view instanceof EditText ? "field" : view instanceof Button || view.isClickable() ? "button" : "text";
            // Empty text falls back to the hint, so an empty input field still shows what it asks
            // for; a view with neither prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println(indent + kind + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
