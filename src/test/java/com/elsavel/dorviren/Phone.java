package com.elsavel.dorviren;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** For tests: the screens a user reaches in more than one step. */
public final class Phone {
    /**
     * Opens the 我的 tab and waits until it shows my profile and its refresh header has gone back up (until then the tab
     * ignores a reload), as a user finds it; returns the tab's view.
     */
    public static View mineTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tab_mine).performClick();
        View[] tab = new View[1];
        ApiAnswers.waitFor(() -> {
            Fragment mine = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TAG + 4);
            tab[0] = mine == null ? null : mine.getView();
            if (tab[0] == null) return false;
            PtrFrameLayout refresh = tab[0].findViewById(R.id.refresh_layout);
            return ((TextView) tab[0].findViewById(R.id.tv_nickname)).length() > 0 && !refresh.isRefreshing()
                    && refresh.getContentView().getTop() == 0;
        });
        return tab[0];
    }
}
