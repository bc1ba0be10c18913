package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import androidx.appcompat.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.mapsearch.InputTipsActivity;
import com.elsavel.mapsearch.MapPointActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * For the franchise tests: the steps a user takes on the way (the hub from 我的, the map point picker, the wheel
 * pickers), handing a finished screen's result back to the one that asked, and the rows a list shows.
 */
public final class Franchises {
    /** Where the location stand-in puts the user: Tian'anmen, Beijing. */
    public static final String HERE = "39.908692,116.397477,北京市,北京市,东城区,东长安街";

    private Franchises() {
    }

    /** Logs in (location allowed, as a user who granted it) and opens 合作加盟 from the 我的 tab. */
    public static CooperationToJoinActivity hub(String phone) throws InterruptedException {
        System.setProperty("amap.location", HERE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationUtil.PERMISSIONS);
        MainActivity main = Backend.login(phone);
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.cooperation_to_join_layout).performClick();
        return Backend.next(main, CooperationToJoinActivity.class);
    }

    /** Gives the result the finished screen set back to the screen that started it for one. */
    public static void back(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** On the map point picker the caller opened: searches the keyword, takes the first place found, confirms. */
    public static void place(Activity caller, String keyword) throws InterruptedException {
        MapPointActivity map = Backend.next(caller, MapPointActivity.class);
        map.findViewById(R.id.tvSearchPoint).performClick();
        InputTipsActivity tips = Backend.next(map, InputTipsActivity.class);
        ((SearchView) tips.findViewById(R.id.keyWord)).setQuery(keyword, false);
        ListView found = tips.findViewById(R.id.inputtip_list);
        ApiAnswers.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        found.performItemClick(null, 0, 0);
        back(map, tips);
        map.findViewById(R.id.topbar_right_text).performClick();
        back(caller, map);
    }

    /** In the wheel picker just shown: turns the wheel to the item and taps 确定. */
    public static void pick(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = all(dialog.getWindow().getDecorView());
        for (View view : views) {
            if (view instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) view;
                String[] shown = wheel.getDisplayedValues();
                for (int i = 0; i < shown.length; i++) {
                    if (shown[i].equals(item)) turn(wheel, wheel.getMinValue() + i);
                }
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) view.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the list shows at least the given number of rows. */
    public static RecyclerView list(Activity screen, int id, int rows) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        ApiAnswers.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** Waits the 500 ms a throttled button ignores a second tap for. */
    public static void pause() throws InterruptedException {
        Thread.sleep(550);
        ShadowLooper.idleMainLooper(550, TimeUnit.MILLISECONDS);
    }

    /** Turns the wheel as a swipe does: the value changes and the wheel's listener hears of it. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        try {
            java.lang.reflect.Field field = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            field.setAccessible(true);
            NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener) field.get(wheel);
            if (listener != null) listener.onValueChange(wheel, old, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }
}
