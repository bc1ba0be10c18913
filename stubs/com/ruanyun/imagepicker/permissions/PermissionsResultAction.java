// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.permissions.PermissionsResultAction.
package com.ruanyun.imagepicker.permissions;

public abstract class PermissionsResultAction {
    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
