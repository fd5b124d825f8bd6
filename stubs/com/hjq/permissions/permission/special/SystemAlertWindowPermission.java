// Stand-in for XXPermissions' SystemAlertWindowPermission: drawing over other apps (granted on the overlay settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class SystemAlertWindowPermission extends SpecialPermission {

    public SystemAlertWindowPermission() {
        super("android.permission.SYSTEM_ALERT_WINDOW", 23);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return packageIntent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, context);
    }
}
