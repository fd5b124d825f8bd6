// Stand-in for XXPermissions' PictureInPicturePermission: showing the app picture-in-picture (switched on the app's picture-in-picture settings page).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.AppOpsManager;
import android.os.Build;
import android.os.Process;

import com.hjq.permissions.permission.common.SpecialPermission;

public class PictureInPicturePermission extends SpecialPermission {

    public PictureInPicturePermission() {
        super("android.permission.PICTURE_IN_PICTURE", 26);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        int mode = Build.VERSION.SDK_INT >= 29
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return packageIntent("android.settings.PICTURE_IN_PICTURE_SETTINGS", context);
    }
}
