package com.elsavel.dorviren.ui.zone.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.gardazo.GardaZoFragment;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.User;

/** For the date tests: the way a user reaches the dates (专区 → 同城交友), and finding rows and dialogs on screen. */
public final class Dating {
    /** Logs the user in and opens 专区 → 同城交友 on the given tab (0 交友广场, 1 我的交友). */
    public static NewCityMetActivity open(User user, int tab) throws InterruptedException {
        MainActivity main = Backend.login(user.phone);
        main.findViewById(R.id.tab_zone).performClick();
        ShadowLooper.idleMainLooper();
        View cityMet = null;
        for (Fragment zone : main.getSupportFragmentManager().getFragments()) {
            if (zone instanceof GardaZoFragment && zone.getView() != null) {
                layout(list(zone.getView()));
                cityMet = zone.getView().findViewById(R.id.city_met_layout);
            }
        }
        assertNotNull("the 专区 tab shows 同城交友", cityMet);
        shadowOf(main).clearNextStartedActivities(); // what the home tab started on its own
        cityMet.performClick();
        NewCityMetActivity dates = Backend.next(main, NewCityMetActivity.class);
        if (tab == 1) dates.findViewById(R.id.bt_2).performClick();
        ShadowLooper.idleMainLooper();
        Ui.calm(main, dates);
        return dates;
    }

    /** Waits for a row of the list that shows the text, and returns it (null if none comes). */
    public static View row(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        ApiAnswers.waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /** The rows the visible lists under root show (header rows count too). */
    public static int rows(View root) {
        RecyclerView list = list(root);
        layout(list);
        return list.getChildCount();
    }

    /** The row of the list under root that shows the text now, or null. */
    public static View find(View root, String text) {
        RecyclerView list = list(root);
        if (list == null) return null;
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown()) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = list(((ViewGroup) root).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    /** Whether the view or one of its children shows the text (in part). */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The dialog on screen last, once it shows the text. */
    public static Dialog dialog(String text) throws InterruptedException {
        ApiAnswers.waitFor(() -> showing(text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!showing(text)) throw new AssertionError("no dialog shows " + text + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
        return dialog;
    }

    private static boolean showing(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }
}
