// Stand-in for XXPermissions' OnPermissionCallback: told which of the requested permissions were granted and which denied.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when at least one permission is granted; allGranted says whether every requested one is. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** Called when at least one permission is denied; doNotAskAgain when the system will not show its dialog again. */
    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
    }
}
