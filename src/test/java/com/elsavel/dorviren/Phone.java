package com.elsavel.dorviren;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;

import java.util.function.BooleanSupplier;

import in.srain.cube.views.ptr.PtrFrameLayout;


/**
 * For tests: time passes as on a phone. The pull-to-refresh header scrolls by posting itself until its scroller's time
 * is up; idling the main looper for a while never lets that time pass, so this moves the clock on a frame at a time and
 * runs what is due in between.
 */
public final class Phone {
    /** Waits, frame by frame, until the condition holds (the server's answers come back through an io thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ApiAnswers.waitFor(condition);
    }

    /**
     * Opens the 我的 tab and waits until it shows my profile and its refresh header has gone back up (until then the tab
     * ignores a reload), as a user finds it; returns the tab's view.
     */
    public static View mineTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tab_mine).performClick();
        View[] tab = new View[1];
        waitFor(() -> {
            Fragment mine = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TAG + 4);
            tab[0] = mine == null ? null : mine.getView();
            if (tab[0] == null) return false;
            PtrFrameLayout refresh = tab[0].findViewById(R.id.refresh_layout);
            return ((TextView) tab[0].findViewById(R.id.tv_nickname)).length() > 0 && !refresh.isRefreshing()
                    && refresh.getContentView().getTop() == 0;
        });
        return tab[0];
    }

    /**
     * Ends the test's call: stops its server (a later test may expect none) and the screens' hold on the event bus
     * (Robolectric never destroys them and EventBus's default instance outlives the test, so a later test's events, a
     * profile update say, would reach a leftover 我的 tab and set it refreshing for ever).
     */
    public static void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }
}
