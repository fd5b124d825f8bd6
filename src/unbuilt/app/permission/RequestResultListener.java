/*
 * Receives a finished request's activity, permissions, rejected subset, all-granted flag and
 * callback. The default does nothing, so implementers override it only when needed.
 */
package app.permission;

import android.app.Activity;

import androidx.fragment.app.O0OOou168O0OOoua9au168_2;

import java.util.ArrayList;
import java.util.List;

public interface RequestResultListener {
    default void onRequestResult(Activity activity, List permissions, ArrayList rejectedPermissions, boolean allGranted, O0OOou168O0OOoua9au168_2 callback) {}
}
