package app.util2;

import android.content.Context;

import com.elsavel.dorviren.util.CommonUtil;

/**
 * The application context for these utilities (the one App registered at start).
 */
public final class AppContextHolder {

    public static Context getContext() {
        return CommonUtil.getAppContext();
    }
}
