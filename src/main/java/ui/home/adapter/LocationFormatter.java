package ui.home.adapter;

import android.text.TextUtils;

/**
 * The place line of a user card: the city as given, or 未知 when there is none.
 */
public final class LocationFormatter {

    private LocationFormatter() {
    }

    public static String format(String city) {
        return TextUtils.isEmpty(city) ? "未知" : city;
    }
}
