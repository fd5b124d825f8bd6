// Stand-in for XXPermissions' dangerous (runtime) permission: granted through the system permission dialog.
package com.hjq.permissions.permission.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.BasePermission;

/**
 * Runtime permissions exist from Android 6 (API 23); before that every permission is granted at
 * install time. A permission introduced later is, on older systems, covered by the permission
 * {@link #getOldPermissionName()} names, or needs nothing when that is null.
 */
public abstract class DangerousPermission extends BasePermission {
    private static final int RUNTIME_PERMISSIONS_API = 23;

    protected DangerousPermission(String permissionName, int fromAndroidVersion) {
        super(permissionName, Math.max(fromAndroidVersion, RUNTIME_PERMISSIONS_API));
    }

    /** The permission that stands for this one below its Android version, or null for none. */
    protected String getOldPermissionName() {
        return null;
    }

    /** The names to pass to the system request on this device; empty when there is nothing to ask. */
    public String[] getRequestNames() {
        if (Build.VERSION.SDK_INT >= getFromAndroidVersion()) {
            return new String[]{getPermissionName()};
        }
        String old = Build.VERSION.SDK_INT >= RUNTIME_PERMISSIONS_API ? getOldPermissionName() : null;
        return old == null ? new String[0] : new String[]{old};
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        for (String name : getRequestNames()) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
