// Stand-in for XXPermissions' WriteExternalStoragePermission: writing shared storage.
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class WriteExternalStoragePermission extends DangerousPermission {

    public WriteExternalStoragePermission() {
        super("android.permission.WRITE_EXTERNAL_STORAGE", 4);
    }
}
