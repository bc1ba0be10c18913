package com.elsavel.dorviren.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON text to and from objects.
 */
public class GsonUtil {

    public static final Gson gson = new Gson();

    /**
     * The object (usually a list of params) as JSON text.
     */
    public static String parseObject(Object object) {
        return gson.toJson(object);
    }

    /**
     * The JSON text as an instance of clazz, or null when it does not parse.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            LogX.e("GsonUtil", "parseJson: " + e.getMessage());
            return null;
        }
    }
}
