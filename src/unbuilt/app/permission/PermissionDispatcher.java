/*
 * Runs once a permission request has finished. If every listed permission is granted, it routes to
 * the request's callback; otherwise it routes to the request's result handler. It holds the
 * activity, the permission list and the request. The constructor takes the request as AppUtils,
 * and dispatch casts it back to AppUtils to read its permissions, callback, handler, activity and
 * type. Nothing happens when the activity check returns true or no request was supplied.
 */
package app.permission;

import android.app.Activity;

import androidx.fragment.app.O0OOou168O0OOoua9au168_2;

import checker.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.o0000u1a0o0000ub4bu1a0_2;

import result.AppUtils;
import result.PermissionResultHandler;

import task.RequestTask;

public final class PermissionDispatcher implements RequestTask {
    public final Activity activity;
    /**
     * Used only for the all-granted test; the lists passed onward come from the request instead.
     */
    public final List permissions;
    public final RequestTag request;

    public PermissionDispatcher(Activity activity, List permissions, AppUtils request) {
        this.activity = activity;
        this.permissions = permissions;
        this.request = request;
    }

    @Override
    public final void dispatch() {
        Activity activity = this.activity;
        if (!o0000u1a0o0000ub4bu1a0_2.OOOoźOOOoօź(activity)) {
            RequestTag request = this.request;
            if (request != null) {
                if (PermissionChecker.isAllGranted(activity, this.permissions)) {
                    AppUtils grantedRequest = (AppUtils) request;
                    List grantedPermissions = grantedRequest.permissions;
                    O0OOou168O0OOoua9au168_2 grantedCallback = grantedRequest.callback;
                    // Both type branches do the same work: a null callback ends dispatch silently,
                    // otherwise the callback receives the request's permissions with true.
                    switch (grantedRequest.type) {
                        case 0 -> {
                            if (grantedCallback == null) {
                                return;
                            }

                            grantedCallback.oOooOęoOooOၑę(grantedPermissions, true);
                            return;
                        }
                        default -> {
                            if (grantedCallback == null) {
                                return;
                            }

                            grantedCallback.oOooOęoOooOၑę(grantedPermissions, true);
                            return;
                        }
                    }
                }

                // Reached only when some permission is still not granted. Each branch computes the
                // ungranted subset of the request's own list and reports it through notifyDenied.
                // It then passes the full list, the subset and the possibly null callback to the
                // request's handler.
                AppUtils deniedRequest = (AppUtils) request;
                O0OOou168O0OOoua9au168_2 resultCallback = deniedRequest.callback;
                List requestPermissions = deniedRequest.permissions;
                PermissionResultHandler resultHandler = deniedRequest.handler;
                Activity requestActivity = deniedRequest.activity;
                switch (deniedRequest.type) {
                    case 0 -> {
                        ArrayList deniedPermissions = PermissionHelper.filterUngranted(requestActivity,
                                requestPermissions);
                        PermissionResultHandler.notifyDenied(requestActivity, deniedPermissions, true);
                        resultHandler.handleDenied(requestActivity, requestPermissions, deniedPermissions,
                                resultCallback);
                    }
                    default -> {
                        ArrayList deniedPermissions = PermissionHelper.filterUngranted(requestActivity,
                                requestPermissions);
                        PermissionResultHandler.notifyDenied(requestActivity, deniedPermissions, true);
                        resultHandler.handleDenied(requestActivity, requestPermissions, deniedPermissions,
                                resultCallback);
                    }
                }
            }
        }
    }
}
