// Stand-in for XXPermissions' GetInstalledAppsPermission: the vendor permission some systems require for listing installed apps.
package com.hjq.permissions.permission.dangerous;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hjq.permissions.permission.common.DangerousPermission;

public class GetInstalledAppsPermission extends DangerousPermission {

    public GetInstalledAppsPermission() {
        super("com.android.permission.GET_INSTALLED_APPS", 23);
    }

    /** Only systems that define the permission restrict the app list; elsewhere there is nothing to ask. */
    private static boolean isDefined(Context context, String name) {
        try {
            context.getPackageManager().getPermissionInfo(name, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        return !isDefined(context, getPermissionName()) || super.isGrantedPermission(context);
    }
}
