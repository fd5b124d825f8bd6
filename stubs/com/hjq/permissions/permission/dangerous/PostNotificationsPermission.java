// Stand-in for XXPermissions' PostNotificationsPermission: showing notifications (a runtime permission from Android 13).
package com.hjq.permissions.permission.dangerous;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.hjq.permissions.permission.common.DangerousPermission;

public class PostNotificationsPermission extends DangerousPermission {

    public PostNotificationsPermission() {
        super("android.permission.POST_NOTIFICATIONS", 33);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        // Before Android 13 there is no request; the user switches notifications in the app's settings.
        if (Build.VERSION.SDK_INT < getFromAndroidVersion()) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return super.isGrantedPermission(context);
    }
}
