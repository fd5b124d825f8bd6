// Stand-in for XXPermissions' request flow: the system permission dialog for runtime permissions, then the settings page of each special one.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.common.DangerousPermission;
import com.hjq.permissions.permission.common.SpecialPermission;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One request. Results come back through the activity's ActivityResultRegistry, so asking needs a
 * ComponentActivity (every AppCompat/Fragment activity is one); from any other context the current
 * grant state is reported as it is.
 */
final class PermissionRequest {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<IPermission> permissions;
    private final OnPermissionCallback callback;
    private final ComponentActivity activity;
    private final Set<String> askedNames = new LinkedHashSet<>();
    private int nextSpecial;

    PermissionRequest(Context context, List<IPermission> permissions, OnPermissionCallback callback) {
        this.context = context;
        this.permissions = permissions;
        this.callback = callback;
        Activity found = findActivity(context);
        this.activity = found instanceof ComponentActivity ? (ComponentActivity) found : null;
    }

    void start() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()
                || XXPermissions.isGrantedPermissions(context, permissions)) {
            finish();
            return;
        }
        for (IPermission permission : permissions) {
            if (permission instanceof DangerousPermission && !permission.isGrantedPermission(activity)) {
                for (String name : ((DangerousPermission) permission).getRequestNames()) {
                    askedNames.add(name);
                }
            }
        }
        if (askedNames.isEmpty()) {
            askNextSpecial();
            return;
        }
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(registry.register(nextKey(), new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            launcher.get().unregister();
            askNextSpecial();
        }));
        launcher.get().launch(askedNames.toArray(new String[0]));
    }

    /** Opens the settings page of the next special permission still missing, one after another. */
    private void askNextSpecial() {
        while (nextSpecial < permissions.size()) {
            IPermission permission = permissions.get(nextSpecial++);
            if (!(permission instanceof SpecialPermission) || permission.isGrantedPermission(activity)) {
                continue;
            }
            Intent intent = ((SpecialPermission) permission).getSettingIntent(activity);
            if (intent == null || intent.resolveActivity(activity.getPackageManager()) == null) {
                continue;
            }
            AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
            launcher.set(activity.getActivityResultRegistry().register(nextKey(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher.get().unregister();
                        askNextSpecial();
                    }));
            try {
                launcher.get().launch(intent);
                return;
            } catch (ActivityNotFoundException e) {
                launcher.get().unregister();
            }
        }
        finish();
    }

    private void finish() {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGrantedPermission(context) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, isDoNotAskAgain(denied));
        }
    }

    /** After the system dialog, a denied runtime permission without a rationale will not be asked for again by the system. */
    private boolean isDoNotAskAgain(List<IPermission> denied) {
        if (activity == null || askedNames.isEmpty()) {
            return false;
        }
        for (IPermission permission : denied) {
            if (!(permission instanceof DangerousPermission)) {
                continue;
            }
            for (String name : ((DangerousPermission) permission).getRequestNames()) {
                if (askedNames.contains(name) && !activity.shouldShowRequestPermissionRationale(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String nextKey() {
        return "XXPermissions#" + NEXT_KEY.incrementAndGet();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
