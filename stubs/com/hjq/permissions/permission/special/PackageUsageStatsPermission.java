// Stand-in for XXPermissions' PackageUsageStatsPermission: reading app usage statistics (granted on the usage access settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.AppOpsManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class PackageUsageStatsPermission extends SpecialPermission {

    public PackageUsageStatsPermission() {
        super("android.permission.PACKAGE_USAGE_STATS", 21);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        int mode = Build.VERSION.SDK_INT >= 29
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }
}
