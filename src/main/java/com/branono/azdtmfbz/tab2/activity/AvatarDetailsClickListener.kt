/*
 * Handles clicks on a details screen: kind 0 closes the activity, and any other kind puts a GIF
 * download behind storage permissions. It builds the list of storage permissions still missing for
 * the running SDK level and checks each again. It calls the activity's downloadGif only when all
 * of them pass. When one is missing, the last denial time stored in CacheStore decides between a
 * runtime permission request and a settings guide dialog.
 */
package com.branono.azdtmfbz.tab2.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.ScreenListeners
import androidx.room.AppActions
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.PermissionHelper
import permission.PermissionRequest

/**
 * 点击事件监听器区
 */
class AvatarDetailsClickListener(private val activity: AvatarDetailsActivity, private val kind: Int) : (View) -> Unit {
    /**
     * The kind passed at construction picks the branch: only 0 closes, and every other value runs
     * the permission flow.
     */
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                // A stored value of 0L counts below as "no denial recorded", so the runtime
                // request is tried.
                val lastDeniedTime = CacheStore.getLong("KEY_PERMISSION_DENIED_TIME")
                // Elapsed milliseconds since the denial; e.g. a denial at 1,000,000 checked at
                // 87,400,000 gives 86,400,000, exactly one day, which already counts as expired.
                val timeSinceDenied= System.currentTimeMillis() - lastDeniedTime
                // 收集当前系统版本下尚未授予的存储权限
                val missingPermissions = ArrayList<String>()
                // The branches go from newest to oldest, so a device matches exactly one: 34 and
                // up, 33, 30 to 32, or below 30.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add("android.permission.READ_MEDIA_IMAGES")
                    }
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add("android.permission.READ_MEDIA_VIDEO")
                    }
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    }
                } else if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add("android.permission.READ_MEDIA_IMAGES")
                    }
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add("android.permission.READ_MEDIA_VIDEO")
                    }
                } else if (sdkInt >= Build.VERSION_CODES.R) {
                    // This is added without a check; the loop below decides it with
                    // Environment.isExternalStorageManager instead of checkSelfPermission.
                    missingPermissions.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
                    missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                // 逐项确认权限是否已授予
                val grantResults = ArrayList<Boolean>()
                // Each collected name is checked a second time, giving one Boolean per entry in
                // the same order.
                for (permission in missingPermissions) {
                    if (permission == "android.permission.MANAGE_EXTERNAL_STORAGE") {
                        grantResults.add(Environment.isExternalStorageManager())
                        continue
                    }
                    grantResults.add(ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)
                }
                // all() on an empty list is true, so when nothing was collected the code goes
                // straight to downloadGif.
                if (!grantResults.all { granted -> granted }) {
                    // First request, or a denial more than a day old: ask through the runtime
                    // request instead of showing the guide.
                    if (lastDeniedTime == 0L || timeSinceDenied >= 1000 * 60 * 60 * 24) {
                        // The rationale is shown before the request is built, so it is on screen
                        // while the system dialog appears.
                        PermissionHelper.showStorageRationale(activity)
                        val permissionRequest = PermissionRequest(activity)
                        Log.d(activity.TAG, "getMediaPermissions: " + Build.VERSION.RELEASE)
                        val mediaPermissions: MutableList<String>
                        // The requested list follows the same SDK levels as the check above, but
                        // every level below 33 requests the legacy read/write pair.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            mediaPermissions = mutableListOf(
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO",
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                            )
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mediaPermissions = mutableListOf(
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO"
                            )
                        } else {
                            // Older versions request both storage permissions.
                            mediaPermissions = mutableListOf("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        }
                        // Download starts only if every requested permission is granted; a refusal
                        // records its time. Either way the rationale dialog is closed.
                        permissionRequest.permissions(mediaPermissions).request(ScreenListeners(activity, 14))
                    } else {
                        // Within 24 hours (86,400,000 ms) of a recorded denial, the guide shows.
                        // Agreeing opens the app's settings page.
                        PermissionHelper.showStoragePermissionGuide(activity, AppActions(activity, 6))
                    }
                } else {
                    // Reached only when every collected permission reports granted.
                    activity.downloadGif()
                }
            }
        }
    }
}
