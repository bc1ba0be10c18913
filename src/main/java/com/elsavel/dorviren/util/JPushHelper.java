package com.elsavel.dorviren.util;

/**
 * Push alias of this device: the logged-in user's id, "" after logout. The push service reads it
 * to address notifications to the user.
 */
public class JPushHelper {

    public static final String KEY_ALIAS = "push_alias";

    public static void setAlias(String alias) {
        String value = alias == null ? "" : alias;
        LogX.d("JPushHelper", "setAlias: " + value);
        if (PrefUtility.mContext != null) {
            PrefUtility.put(KEY_ALIAS, value);
        }
    }
}
