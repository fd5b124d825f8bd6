// Stand-in for XXPermissions' UseFullScreenIntentPermission: full-screen notifications (Android 14+, granted on the full-screen intent settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class UseFullScreenIntentPermission extends SpecialPermission {

    public UseFullScreenIntentPermission() {
        super("android.permission.USE_FULL_SCREEN_INTENT", 34);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return context.getSystemService(NotificationManager.class).canUseFullScreenIntent();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return packageIntent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, context);
    }
}
