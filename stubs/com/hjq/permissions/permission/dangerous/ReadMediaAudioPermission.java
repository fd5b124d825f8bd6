// Stand-in for XXPermissions' ReadMediaAudioPermission: reading audio files (Android 13+; before it, storage read covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class ReadMediaAudioPermission extends DangerousPermission {

    public ReadMediaAudioPermission() {
        super("android.permission.READ_MEDIA_AUDIO", 33);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.READ_EXTERNAL_STORAGE";
    }
}
