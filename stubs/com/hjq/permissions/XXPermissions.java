// Stand-in for XXPermissions' entry point: with(context).permission(..).request(callback), plus grant checks.
package com.hjq.permissions;

import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Adds one permission; a permission already in the request is not added twice. */
    public XXPermissions permission(IPermission permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(List<? extends IPermission> permissions) {
        for (IPermission permission : permissions) {
            permission(permission);
        }
        return this;
    }

    /**
     * Asks for the permissions not yet granted: runtime ones through the system dialog, then each
     * special one on its settings page; then reports to the callback.
     */
    public void request(OnPermissionCallback callback) {
        new PermissionRequest(context, new ArrayList<>(permissions), callback).start();
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return permission.isGrantedPermission(context);
    }

    public static boolean isGrantedPermissions(Context context, List<? extends IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    public static List<IPermission> getDeniedPermissions(Context context, List<? extends IPermission> permissions) {
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
