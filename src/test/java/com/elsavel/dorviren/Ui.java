package com.elsavel.dorviren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.widget.linkmandialog.ListDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** For tests: waiting for the screens, reading lists and picking in the app's option dialogs. */
public final class Ui {
    private static MainActivity main;

    /** Logs in through the login screen (Backend.login) and keeps the main screen's pull headers still (see calm). */
    public static MainActivity login(String phone) throws InterruptedException {
        main = Backend.login(phone);
        calm(main);
        return main;
    }

    /**
     * Makes the screen's pull-to-refresh headers move at once, as a device with animations turned off would: their
     * Scroller posts itself until its time is up, which a test's looper, whose clock stands still while it runs what
     * is due, would keep running for ever.
     */
    public static void calm(Activity... screens) {
        for (Activity screen : screens) calm(screen.getWindow().getDecorView());
    }

    private static void calm(View view) {
        if (view instanceof PtrFrameLayout) {
            ((PtrFrameLayout) view).setDurationToClose(0);
            ((PtrFrameLayout) view).setDurationToCloseHeader(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) calm(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Runs the main looper until the condition holds and the looper is idle, letting time move on between its tasks
     * (the main screen logged in with login is kept calm on the way, as tabs add their lists).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 300; i++) {
            if (main != null) calm(main);
            for (int task = 0; task < 500 && !looper.isIdle(); task++) looper.runOneTask();
            if (looper.isIdle() && condition.getAsBoolean()) return;
            Thread.sleep(20);
            ShadowSystemClock.advanceBy(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the view after a pause longer than the app's guard against quick repeated taps (500 ms of wall time). */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(510);
        view.performClick();
    }

    /** The home tab's header (the tiles), once the tab shows its list. */
    public static View homeHeader(Activity main) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.list);
        waitFor(() -> !names(list).isEmpty() || list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The names (tv_user_name) on a list's cards, top to bottom, once it is laid out tall enough for all. */
    public static List<String> names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.tv_user_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The text the view with the id shows. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the laid-out view is tall enough to tap (40dp) and shows a word, its own or one of its children's,
     * as a user finds an entry or a tile.
     */
    public static void readable(View view) {
        if (view.getHeight() < 40 * view.getResources().getDisplayMetrics().density || words(view).isEmpty()) {
            throw new AssertionError(view + " is too small to tap or shows no word");
        }
    }

    /** The words the view shows, its own or its shown children's, in order. */
    public static String words(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        StringBuilder words = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }

    /** The row at the position, bound as the list shows it on a phone-sized screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        if (shown != null) return shown.itemView;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The laid-out card at the adapter position. */
    public static View card(RecyclerView list, int position) {
        names(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the activity started last, which must be of the given type. */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the named options of an open multi-choice dialog, then its confirm button. */
    public static void pick(ListDialog dialog, String... options) throws InterruptedException {
        waitFor(dialog::isShowing);
        RecyclerView rows = dialog.recyclerView;
        for (String option : options) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                View row = rows.findViewHolderForAdapterPosition(i).itemView;
                if (option.equals(((TextView) row.findViewById(R.id.city)).getText().toString())) {
                    row.performClick();
                    break;
                }
            }
        }
        dialog.confirmTv.performClick();
    }
}
