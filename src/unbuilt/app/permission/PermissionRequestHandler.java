/*
 * Contract for issuing a permission request either directly or through a helper, plus a
 * no-argument dispatch step.
 */
package app.permission;

import android.app.Activity;

import java.util.List;

public  interface  PermissionRequestHandler {
    void requestPermissions(Activity activity, List permissions);

    void requestWithFragment(Activity activity, List permissions, task.RequestHelper helper);

    void dispatch();
}
