// Stand-in for XXPermissions' ReadMediaVisualUserSelectedPermission: reading the images and videos the user picked (Android 14+).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class ReadMediaVisualUserSelectedPermission extends DangerousPermission {

    public ReadMediaVisualUserSelectedPermission() {
        super("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", 34);
    }
}
