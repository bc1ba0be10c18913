package com.elsavel.dorviren.chat.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsavel.dorviren.chat.DemoCache;

/**
 * The IM login kept between runs (the token; cleared when the account is kicked out).
 */
public class Preferences {

    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return getSharedPreferences().getString(KEY_USER_TOKEN, null);
    }

    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
