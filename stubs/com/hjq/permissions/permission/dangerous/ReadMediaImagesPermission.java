// Stand-in for XXPermissions' ReadMediaImagesPermission: reading images (Android 13+; before it, storage read covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class ReadMediaImagesPermission extends DangerousPermission {

    public ReadMediaImagesPermission() {
        super("android.permission.READ_MEDIA_IMAGES", 33);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.READ_EXTERNAL_STORAGE";
    }
}
