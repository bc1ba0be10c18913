/*
 * Forwards a click to noDoubleClick only if more than MIN_CLICK_DELAY_TIME ms have passed since
 * the last forwarded click.
 */
package com.elsavel.dorviren.util;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClicksListener implements View.OnClickListener {
    public long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;//ms

    @Override
    public  void onClick(View v){
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        // Dropped clicks leave lastClickTime unchanged. For example, after a forward at 5000, a
        // click at 5800 is dropped and one at 6001 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(v);
        }
    }

    public abstract void noDoubleClick(View v);
}
