// Stand-in for XXPermissions' ReadMediaVideoPermission: reading videos (Android 13+; before it, storage read covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class ReadMediaVideoPermission extends DangerousPermission {

    public ReadMediaVideoPermission() {
        super("android.permission.READ_MEDIA_VIDEO", 33);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.READ_EXTERNAL_STORAGE";
    }
}
