/*
 * Handles a callback on MoreDetailsActivity, chosen by callbackKind. Kind 0 works out which media
 * or storage permissions this API level needs and which are still not granted. If none are
 * missing, it starts the GIF download. Otherwise it either shows the rationale and launches a
 * system request, or shows the permission guide when the time stored under
 * KEY_PERMISSION_DENIED_TIME is less than a day old. Any other kind posts "4" on the "toFragment"
 * LiveEventBus channel and finishes the activity.
 */
package com.branono.azdtmfbz.tab2.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.ScreenListeners
import androidx.room.AppActions
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import permission.PermissionRequest

internal class MediaPermissionHandler(private val activity: MoreDetailsActivity, private val callbackKind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        when (callbackKind) {
            0 -> {
                // A stored value of 0 is treated like an old entry by the one-day check further
                // down; both times are in milliseconds.
                val lastDeniedTime = CacheStore.getLong("KEY_PERMISSION_DENIED_TIME")
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastDeniedTime
                val permissionsToRequest = mutableListOf<String>()
                
                // The when takes the first matching branch, so the newest API level must come
                // first: API 34 also checks READ_MEDIA_VISUAL_USER_SELECTED, while API 33 checks
                // only images and video.
                val sdkInt = Build.VERSION.SDK_INT
                when {
                    sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES)
                        }
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsToRequest.add(Manifest.permission.READ_MEDIA_VIDEO)
                        }
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsToRequest.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        }
                    }

                    sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES)
                        }
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsToRequest.add(Manifest.permission.READ_MEDIA_VIDEO)
                        }
                    }

                    // API 30 to 32 always queues MANAGE_EXTERNAL_STORAGE without a check here; its
                    // grant is tested below through Environment.isExternalStorageManager, because
                    // checkSelfPermission does not report it.
                    sdkInt >= Build.VERSION_CODES.R -> {
                        permissionsToRequest.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    }

                    else -> {
                        // Below API 30 both read and write are queued only when read is missing;
                        // write is never checked on its own.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                }

                // result holds one grant flag per queued permission. An empty queue gives an empty
                // result, so any() is false and the download starts.
                val result = mutableListOf<Boolean>()
                permissionsToRequest.forEach { // it:String
                    if (it == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                        result.add(Environment.isExternalStorageManager())
                    } else {
                        result.add(ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED)
                    }
                }

                // Example: on API 33 with images granted but video not, only READ_MEDIA_VIDEO is
                // queued, result is [false], and the request path runs.
                val showPermission = result.any { !it }
                // The one-day limit is 24*60*60*1000 = 86,400,000 ms. A stored time 90,000,000 ms
                // before now takes the rationale branch, and one 1,000,000 ms before now takes the
                // guide branch.
                if (showPermission) {
                    // When no denial was stored, or the last one is more than a day old, this
                    // shows the dialog and launches the system request.
                    if (lastDeniedTime == 0L || timeDiff >= 24 * 60 * 60 * 1000) {
                        PermissionHelper.showStorageRationale(activity)
                        PermissionRequest.PermissionRequester(activity).apply {
                            Log.d(
                                activity.TAG,
                                "getMediaPermissions: " + Build.VERSION.RELEASE
                            )
                            // The array depends only on the API level and not on
                            // permissionsToRequest, so it also lists permissions that are already
                            // granted; API 30 to 32 falls into the else branch.
                            val permissionArray = when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                                    mutableListOf<String>().apply {
                                        add(Manifest.permission.READ_MEDIA_IMAGES)
                                        add(Manifest.permission.READ_MEDIA_VIDEO)
                                        add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                    }
                                }

                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                    mutableListOf<String>().apply {
                                        add(Manifest.permission.READ_MEDIA_IMAGES)
                                        add(Manifest.permission.READ_MEDIA_VIDEO)
                                    }
                                }

                                else -> {
                                    // Below API 33 both storage permissions are requested.
                                    mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            }
                            // ScreenListeners built with the activity and 15 is registered as the
                            // callback for this request's outcome.
                            requestPermissions(permissionArray).setCallback(ScreenListeners(activity, 15))
                        }
                    } else {
                        // 距离上次拒绝未超过1天，显示权限说明
                        PermissionHelper.showStoragePermissionGuide(activity, AppActions(activity, 7))
                    }
                } else {
                    // With nothing missing, no dialog is shown and the download starts at once.
                    activity.downloadGif()
                    return
                }
            }

            else -> {
                
                // Any callbackKind other than 0 posts "4" to the "toFragment" channel before
                // finishing, so observers receive it while the activity closes.
                LiveEventBus.get<String>("toFragment")
                    .post("4")
                activity.finish()
            }
        }
    }
}
