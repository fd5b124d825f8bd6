// Stand-in for XXPermissions' BluetoothScanPermission: Bluetooth scanning (Android 12+; granted at install before it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BluetoothScanPermission extends DangerousPermission {

    public BluetoothScanPermission() {
        super("android.permission.BLUETOOTH_SCAN", 31);
    }
}
