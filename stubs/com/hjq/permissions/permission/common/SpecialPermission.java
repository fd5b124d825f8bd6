// Stand-in for XXPermissions' special permission: granted by the user on a system settings page, not through the permission dialog.
package com.hjq.permissions.permission.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.hjq.permissions.permission.base.BasePermission;

public abstract class SpecialPermission extends BasePermission {

    protected SpecialPermission(String permissionName, int fromAndroidVersion) {
        super(permissionName, fromAndroidVersion);
    }

    /** Whether the permission is granted on a system that has it. */
    protected abstract boolean isGrantedOnThisVersion(Context context);

    /** The settings page where the user grants it. */
    public abstract Intent getSettingIntent(Context context);

    @Override
    public boolean isGrantedPermission(Context context) {
        // Below its Android version the permission does not exist and nothing restricts the app.
        return Build.VERSION.SDK_INT < getFromAndroidVersion() || isGrantedOnThisVersion(context);
    }

    /** A settings action aimed at this app's own entry. */
    protected static Intent packageIntent(String action, Context context) {
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    /** This app's details page, where every permission of the app can be changed. */
    protected static Intent appDetailsIntent(Context context) {
        return packageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, context);
    }
}
