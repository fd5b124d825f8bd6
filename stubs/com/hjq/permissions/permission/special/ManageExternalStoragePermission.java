// Stand-in for XXPermissions' ManageExternalStoragePermission: access to all files (Android 11+; before it, storage read and write).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.common.SpecialPermission;

public class ManageExternalStoragePermission extends SpecialPermission {

    public ManageExternalStoragePermission() {
        super("android.permission.MANAGE_EXTERNAL_STORAGE", 30);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return Environment.isExternalStorageManager();
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < getFromAndroidVersion()) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        return isGrantedOnThisVersion(context);
    }

    @Override
    public Intent getSettingIntent(Context context) {
        // Before Android 11 the storage permissions are switched on the app's details page.
        if (Build.VERSION.SDK_INT < getFromAndroidVersion()) {
            return appDetailsIntent(context);
        }
        return packageIntent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, context);
    }
}
