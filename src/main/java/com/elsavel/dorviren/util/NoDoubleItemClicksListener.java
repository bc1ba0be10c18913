/*
 * Forwards an item click to noDoubleClick only if more than MIN_CLICK_DELAY_TIME ms have passed
 * since the last forwarded one.
 */
package com.elsavel.dorviren.util;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

public abstract class NoDoubleItemClicksListener implements AdapterView.OnItemClickListener {
    public long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;//ms
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        // The window belongs to this listener instance, so clicks on different positions of the
        // same list share it. The comparison is strict: a click exactly 1000 ms later is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(parent,view,position,id);
        }
    }
    public abstract void noDoubleClick(AdapterView<?> parent, View view, int position, long id);
}
