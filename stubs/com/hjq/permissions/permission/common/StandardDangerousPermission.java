// Stand-in for XXPermissions' StandardDangerousPermission: a runtime permission given by name, group and the API level that introduced it.
package com.hjq.permissions.permission.common;

public class StandardDangerousPermission extends DangerousPermission {
    private final String permissionGroup;

    public StandardDangerousPermission(String permissionName, String permissionGroup, int fromAndroidVersion) {
        super(permissionName, fromAndroidVersion);
        this.permissionGroup = permissionGroup;
    }

    /** The group the permission is asked with, or null. */
    public String getPermissionGroup() {
        return permissionGroup;
    }
}
