package ui.home.adapter;

import android.text.TextUtils;

/**
 * The place shown on a user card: the city of a "province-city-district" value (the province
 * when there is no city).
 */
public class LocationFormatter {

    public static String format(String city) {
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        String[] parts = city.split("-");
        if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
            return parts[1];
        }
        return parts[0];
    }
}
