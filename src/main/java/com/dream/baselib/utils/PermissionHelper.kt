/*
 * Shows storage-permission explanations and routes permission requests through XXPermissions.
 * Callers describe what they want as UtilBase items, and requestPermissions turns each item into
 * an IPermission before handing the whole list, with a wrapped callback, to XXPermissions.
 * showStorageRationale builds a top-anchored Dialog and keeps it in the shared rationaleDialog
 * field. showStoragePermissionGuide opens a popup that sends the user to system settings.
 * checkAndRequestWallpaperPermission answers at once and, on older systems without write access,
 * starts a request through requestPermissions.
 */
package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.GrantedPermissionCallback
import androidx.room.AppActions
import com.dream.baselib.R
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.permission.PermissionCenterDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.BodySensorsPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission
import com.hjq.permissions.permission.dangerous.ReadMediaAudioPermission
import com.hjq.permissions.permission.dangerous.ReadMediaImagesPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVideoPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVisualUserSelectedPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.ManageExternalStoragePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission
import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission
import com.hjq.permissions.permission.special.SystemAlertWindowPermission
import com.hjq.permissions.permission.special.UseFullScreenIntentPermission
import com.hjq.permissions.permission.special.WriteSettingsPermission
import com.lxj.xpopup.core.BasePopupView
import popupbuilder.PopupDialogBuilder

/**
 * A Kotlin object, so rationaleDialog and cacheMap are single instances shared by every caller in
 * the process.
 */
object PermissionHelper {

    /**
     * Holds the dialog from the latest showStorageRationale call. Each call overwrites it without
     * dismissing the dialog stored before, and nothing here sets it back to null.
     */
    @JvmField
    var rationaleDialog: Dialog? = null

    /**
     * Being a LinkedHashMap, it iterates entries in insertion order. Each IPermission key maps to
     * one UtilBase item.
     */
    @JvmField
    val cacheMap = LinkedHashMap<IPermission, UtilBase>()

    /**
     * 显示存储权限说明 Dialog
     */
    @JvmStatic
    @SuppressLint("MissingInflatedId")
    fun showStorageRationale(context: BaseActivity<*>) {
        // A fresh Dialog on every call, so repeated calls can stack several rationale windows.
        val dialog = Dialog(context)
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_storage_rationale)

        // 设置 Dialog 宽度，高度自适应
        val window = dialog.window
        // The window is nullable in the Kotlin view, so all layout tweaks are skipped if it is
        // absent. The content and texts are still set in that case.
        window?.let {
            // With a transparent window background, only the layout's own drawables show, with no
            // default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The first layout call is overridden by the one at the end of this block. Only its
            // WRAP_CONTENT height survives unchanged.
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Anchored to the top edge, matching the top slide animation set below.
            it.setGravity(Gravity.TOP)
            it.statusBarColor = Color.TRANSPARENT
            it.setWindowAnimations(R.style.dialog_top_slide)
            // No dimming behind the dialog, so the screen underneath stays fully visible while the
            // rationale is shown.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // 左右边距 24dp
            val displayMetrics = context.resources.displayMetrics
            // Converts 24dp to pixels and truncates. For example, density 3.0 gives 72px.
            val horizontalMargin = (24 * displayMetrics.density).toInt()
            // With 1080px screen width and the 72px margin, the width is 1080 - 144 = 936px.
            // Gravity centres it horizontally.
            val width = displayMetrics.widthPixels - (horizontalMargin * 2)

            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Only outside touches are blocked. The dialog stays cancelable, so Back can still close
        // it.
        dialog.setCanceledOnTouchOutside(false)

        // 设置描述
        dialog.findViewById<TextView>(R.id.description_tv)!!.text = "需要拿到权限去扫描获取图片、视频、音频、文件"

        // 设置标题
        dialog.findViewById<TextView>(R.id.title_tv)!!.text = "读写权限申请说明"

        // The dialog is shown first and stored afterwards. If show throws, rationaleDialog keeps
        // its previous value.
        dialog.show()

        // Stored so that code outside this method can reach the dialog that is currently visible.
        rationaleDialog = dialog
    }



    /**
     * 显示存储权限引导 Popup
     */
    @JvmStatic
    fun showStoragePermissionGuide(context: BaseActivity<*>, agreeCallback: AppActions) {
        // popupOptions from this builder carries the dismiss rules set below into the popup view.
        val builder = PopupDialogBuilder(context, 26)
        val config = builder.popupOptions
        // With both flags off, Back and outside touches never close the popup, so it closes
        // only through PermissionCenterDialog's own controls.
        config.dismissOnTouchOutside = false
        config.dismissOnBackPressed = false
        // The fixed message tells the user the settings path for turning on storage access.
        // agreeCallback is passed through unchanged, and the last argument is null.
        val view: BasePopupView = PermissionCenterDialog(context, "请前往“设置”-“应用”-“聊天记录备份云同步”一“权限”-“存储权限”，开启存储权限", agreeCallback, null)
        // Without this assignment the two dismiss flags set above would not reach the popup.
        view.popupInfo = builder.popupOptions
        view.show()
    }

    /**
     * 保存壁纸前检查存储权限：已有权限返回 true；否则申请写存储权限并返回 false
     */
    @JvmStatic
    fun checkAndRequestWallpaperPermission(activity: Activity): Boolean {
        // From Android 10 on, saving into the shared pictures needs no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || WriteExternalStoragePermission().isGrantedPermission(activity)) {
            // The SDK check runs first and short-circuits, so on Android 10 and later the
            // write-permission state is never read.
            return true
        }
        // The caller's action does not wait for the answer; once granted, the next tap saves.
        requestPermissions(activity, listOf(WriteStorageItem.INSTANCE)) { _, _ -> }
        // Returned right after the request is launched, before the user has answered.
        return false
    }



    /**
     * 统一权限申请入口
     * @param types 权限类型集合，描述要申请的权限
     * @param onAgree 权限回调
     */
    fun requestPermissions(
        context: Context,
        types: List<UtilBase>,
        onAgree: (List<UtilBase>, Boolean) -> Unit
    ) {
        // Maps one IPermission per item in the same order, keeping duplicates. An empty types list
        // yields an empty permission list.
        val permissionList: List<IPermission> = types.map {
            // The when is an expression with no else branch. A new UtilBase subtype therefore
            // needs its own branch here, or the code will not compile.
            when (it) {
                is CameraItem -> {
                    // Camera, both location permissions and record audio have no dedicated class
                    // here. They are built from their manifest names instead.
                    StandardDangerousPermission(
                        "android.permission.CAMERA",
                        null,
                        23
                    )
                }

                is ManageStorageItem -> ManageExternalStoragePermission()

                is ReadStorageItem -> ReadExternalStoragePermission()

                is WriteStorageItem -> WriteExternalStoragePermission()

                is InstallPackagesItem -> {
                    RequestInstallPackagesPermission()
                }

                is WriteSettingsItem -> {
                    WriteSettingsPermission()
                }

                is SystemAlertWindowItem -> {
                    SystemAlertWindowPermission()
                }

                is PackageUsageStatsItem -> {
                    PackageUsageStatsPermission()
                }

                is IgnoreBatteryOptimizationsItem -> {
                    RequestIgnoreBatteryOptimizationsPermission()
                }

                is BindVpnServiceItem -> {
                    BindVpnServicePermission()
                }

                is NotificationPolicyItem -> {
                    AccessNotificationPolicyPermission()
                }

                is PictureInPictureItem -> {
                    PictureInPicturePermission()
                }

                is ExactAlarmItem -> {
                    ScheduleExactAlarmPermission()
                }

                is FullScreenIntentItem -> {
                    UseFullScreenIntentPermission()
                }

                is InstalledAppsItem -> {
                    GetInstalledAppsPermission()
                }

                is PostNotificationsItem -> {
                    PostNotificationsPermission()
                }

                is BluetoothScanItem -> {
                    BluetoothScanPermission()
                }

                is BluetoothConnectItem -> {
                    BluetoothConnectPermission()
                }

                is BluetoothAdvertiseItem -> {
                    BluetoothAdvertisePermission()
                }

                is NearbyWifiDevicesItem -> {
                    NearbyWifiDevicesPermission()
                }

                is MediaImagesItem -> ReadMediaImagesPermission()

                is MediaVideoItem -> ReadMediaVideoPermission()

                is MediaAudioItem -> ReadMediaAudioPermission()

                is MediaVisualUserSelectedItem -> ReadMediaVisualUserSelectedPermission()

                is FineLocationItem -> StandardDangerousPermission("android.permission.ACCESS_FINE_LOCATION", null, 23)

                is CoarseLocationItem -> StandardDangerousPermission("android.permission.ACCESS_COARSE_LOCATION", null, 23)

                is BackgroundLocationItem -> {
                    // Background location is a separate item from fine and coarse location. Asking
                    // for it alone requests only that permission.
                    AccessBackgroundLocationPermission()
                }

                is MediaLocationItem -> {
                    AccessMediaLocationPermission()
                }

                is BodySensorsItem -> BodySensorsPermission()

                is BodySensorsBackgroundItem -> {
                    BodySensorsBackgroundPermission()
                }

                is PhoneNumbersItem -> {
                    ReadPhoneNumbersPermission()
                }

                is RecordAudioItem -> {
                    StandardDangerousPermission(
                        "android.permission.RECORD_AUDIO",
                        null,
                        23
                    )
                }
            }
        }

        // onAgree reaches XXPermissions only through this wrapper. How the result becomes its list
        // and Boolean arguments is decided in the wrapper.
        val callback = GrantedPermissionCallback(onAgree)
        // XXPermissions asks only for what is missing; when everything is already granted the
        // callback fires at once with true.
        XXPermissions.with(context).permissions(permissionList).request(callback)
    }
}
