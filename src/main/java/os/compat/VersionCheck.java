package os.compat;

import android.os.Build;

/**
 * Version checking utilities.
 */
public class VersionCheck {

    /**
     * Returns true if we are on Android Q or later.
     */
    @Deprecated
    public static boolean isQOrLater() {
        // Q is API level 29, so this is true on level 29 and every later level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
