// Stand-in for XXPermissions' RequestIgnoreBatteryOptimizationsPermission: leaving the app out of battery optimisation (granted in the system's battery dialog).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class RequestIgnoreBatteryOptimizationsPermission extends SpecialPermission {

    public RequestIgnoreBatteryOptimizationsPermission() {
        super("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", 23);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return packageIntent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, context);
    }
}
