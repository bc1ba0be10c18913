/*
 * Checks that the click and item-click listeners pass only the first of two quick calls on to
 * their noDoubleClick hooks. The counter counts the calls that get through and starts at zero for
 * each test method.
 */
package com.elsavel.dorviren.util;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoDoubleClicksListenerTest {
    private int clicks;

    @Test
    public void aSecondClickWithinTheDelayIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        NoDoubleClicksListener listener = new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                clicks++;
            }
        };
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks);
        // Moving lastClickTime back by more than MIN_CLICK_DELAY_TIME makes the earlier click look
        // old enough, so the next call passes without waiting in real time.
        listener.lastClickTime -= NoDoubleClicksListener.MIN_CLICK_DELAY_TIME + 1;
        listener.onClick(view);
        assertEquals(2, clicks);
    }

    @Test
    public void aSecondItemClickWithinTheDelayIsDropped() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        NoDoubleItemClicksListener listener = new NoDoubleItemClicksListener() {
            @Override
            public void noDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                clicks++;
            }
        };
        listener.onItemClick(list, list, 0, 0);
        // This call has a different position and id and is still dropped, so the check is on time
        // alone, not on which item was tapped.
        listener.onItemClick(list, list, 1, 1);
        assertEquals(1, clicks);
    }
}
