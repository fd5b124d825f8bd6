// Stand-in for XXPermissions' permission base: a permission is its name; two objects with one name are the same permission.
package com.hjq.permissions.permission.base;

import androidx.annotation.NonNull;

public abstract class BasePermission implements IPermission {
    private final String permissionName;
    private final int fromAndroidVersion;

    protected BasePermission(String permissionName, int fromAndroidVersion) {
        this.permissionName = permissionName;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    /** The Android API level that introduced the permission; below it there is nothing to ask for. */
    public int getFromAndroidVersion() {
        return fromAndroidVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IPermission
                && permissionName != null
                && permissionName.equals(((IPermission) other).getPermissionName());
    }

    @Override
    public int hashCode() {
        return permissionName == null ? 0 : permissionName.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(permissionName);
    }
}
