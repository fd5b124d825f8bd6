// Stand-in for XXPermissions' NearbyWifiDevicesPermission: nearby Wi-Fi devices (Android 13+; before it, fine location covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class NearbyWifiDevicesPermission extends DangerousPermission {

    public NearbyWifiDevicesPermission() {
        super("android.permission.NEARBY_WIFI_DEVICES", 33);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.ACCESS_FINE_LOCATION";
    }
}
