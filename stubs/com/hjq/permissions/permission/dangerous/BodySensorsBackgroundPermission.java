// Stand-in for XXPermissions' BodySensorsBackgroundPermission: body sensors in the background (Android 13+; before it, body sensors covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BodySensorsBackgroundPermission extends DangerousPermission {

    public BodySensorsBackgroundPermission() {
        super("android.permission.BODY_SENSORS_BACKGROUND", 33);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.BODY_SENSORS";
    }
}
