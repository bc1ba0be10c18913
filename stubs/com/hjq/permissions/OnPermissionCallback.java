// Stand-in for XXPermissions (com.hjq.permissions, not served): the answer to a permission request. all: every
// asked permission was granted; never: a denied permission will not be asked again (only the settings screen
// can grant it).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
