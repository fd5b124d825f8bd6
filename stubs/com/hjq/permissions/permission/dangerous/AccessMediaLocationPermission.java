// Stand-in for XXPermissions' AccessMediaLocationPermission: location data in media files (Android 10+; before it, storage read covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class AccessMediaLocationPermission extends DangerousPermission {

    public AccessMediaLocationPermission() {
        super("android.permission.ACCESS_MEDIA_LOCATION", 29);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.READ_EXTERNAL_STORAGE";
    }
}
