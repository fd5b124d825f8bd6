// Stand-in for XXPermissions' BodySensorsPermission: body sensors such as heart rate.
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BodySensorsPermission extends DangerousPermission {

    public BodySensorsPermission() {
        super("android.permission.BODY_SENSORS", 20);
    }
}
