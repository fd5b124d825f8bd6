/*
 * Permission utilities that hold a context and request-state fields, with two static helpers. One
 * wraps an activity in a RequestFragment bound to the matching fragment manager. The other keeps
 * the permissions for which a per-permission check against the activity returns false.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import fragment.RequestFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public final ArrayList pendingPermissions = new ArrayList();
    public RequestResultListener callback;
    public Boolean requestPending;
    public static Boolean globalPending;

    /**
     * The FragmentActivity test comes first, so any FragmentActivity gets the support manager. A
     * new RequestFragment is built on every call.
     */
    public static RequestFragment getRequestFragment(Activity activity) {
        RequestFragment requestFragment;
        // 1 uses the support fragment manager, 0 the platform one
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            requestFragment = new RequestFragment(
                    fragmentActivity.getSupportFragmentManager(),
                    1,
                    fragmentActivity);
        } else {
            requestFragment = new RequestFragment(
                    activity.getFragmentManager(), 
                    0,
                    activity);
        }
        return requestFragment;
    }
    
    // Returns the permissions that are not granted yet
    public static ArrayList filterUngranted(Activity activity, List permissions) {
        // Presized to the input size. Input order is kept, and an empty input returns an empty
        // list. Elements are cast to IPermission, so any other element type throws
        // ClassCastException.
        ArrayList ungrantedList = new ArrayList(permissions.size());
        for (IPermission permission : (List<IPermission>) permissions) {
            if (!permission.O0oO0űO0oO0ƙű(activity)) {
                ungrantedList.add(permission);
            }
        }
        return ungrantedList;
    }
}
