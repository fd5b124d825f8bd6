// Stand-in for XXPermissions' ReadExternalStoragePermission: reading shared storage.
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class ReadExternalStoragePermission extends DangerousPermission {

    public ReadExternalStoragePermission() {
        super("android.permission.READ_EXTERNAL_STORAGE", 16);
    }
}
