// Stand-in for XXPermissions' ScheduleExactAlarmPermission: setting exact alarms (Android 12+, granted on the alarms settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.AlarmManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class ScheduleExactAlarmPermission extends SpecialPermission {

    public ScheduleExactAlarmPermission() {
        super("android.permission.SCHEDULE_EXACT_ALARM", 31);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return packageIntent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, context);
    }
}
