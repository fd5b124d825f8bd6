// Stand-in for XXPermissions' RequestInstallPackagesPermission: installing other apps (granted on the unknown-sources settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class RequestInstallPackagesPermission extends SpecialPermission {

    public RequestInstallPackagesPermission() {
        super("android.permission.REQUEST_INSTALL_PACKAGES", 26);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return packageIntent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, context);
    }
}
