// Stand-in for XXPermissions' AccessBackgroundLocationPermission: location while in the background (Android 10+; before it, fine location covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class AccessBackgroundLocationPermission extends DangerousPermission {

    public AccessBackgroundLocationPermission() {
        super("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.ACCESS_FINE_LOCATION";
    }
}
