// Stand-in for XXPermissions' AccessNotificationPolicyPermission: changing Do Not Disturb (granted on the notification policy settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class AccessNotificationPolicyPermission extends SpecialPermission {

    public AccessNotificationPolicyPermission() {
        super("android.permission.ACCESS_NOTIFICATION_POLICY", 23);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return context.getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
    }
}
