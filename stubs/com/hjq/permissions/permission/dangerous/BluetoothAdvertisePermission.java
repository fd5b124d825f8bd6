// Stand-in for XXPermissions' BluetoothAdvertisePermission: Bluetooth advertising (Android 12+; granted at install before it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BluetoothAdvertisePermission extends DangerousPermission {

    public BluetoothAdvertisePermission() {
        super("android.permission.BLUETOOTH_ADVERTISE", 31);
    }
}
