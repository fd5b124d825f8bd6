// Stand-in for XXPermissions' BluetoothConnectPermission: connecting to paired Bluetooth devices (Android 12+; granted at install before it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BluetoothConnectPermission extends DangerousPermission {

    public BluetoothConnectPermission() {
        super("android.permission.BLUETOOTH_CONNECT", 31);
    }
}
