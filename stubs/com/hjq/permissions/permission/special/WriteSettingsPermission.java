// Stand-in for XXPermissions' WriteSettingsPermission: changing system settings (granted on the write settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class WriteSettingsPermission extends SpecialPermission {

    public WriteSettingsPermission() {
        super("android.permission.WRITE_SETTINGS", 23);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return Settings.System.canWrite(context);
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return packageIntent(Settings.ACTION_MANAGE_WRITE_SETTINGS, context);
    }
}
