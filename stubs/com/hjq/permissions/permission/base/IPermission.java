// Stand-in for XXPermissions' IPermission: one permission the app can request, known by its Android name.
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {
    /** The Android name, e.g. "android.permission.CAMERA". */
    String getPermissionName();

    /** Whether the app holds this permission now, on this device's Android version. */
    boolean isGrantedPermission(Context context);
}
