package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.PermissionResultCallback
import androidx.room.AgreeCallback
import com.bumptech.glide.ManifestParser
import com.dream.baselib.R
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.permission.PermissionCenterDialog
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission
import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission
import com.hjq.permissions.permission.special.SystemAlertWindowPermission
import com.hjq.permissions.permission.special.UseFullScreenIntentPermission
import com.hjq.permissions.permission.special.WriteSettingsPermission
import com.lxj.xpopup.core.BasePopupView
import fallbackinterceptor.DefaultPermissionInterceptor
import kotlinx.coroutines.RequestUtils
import manifestinfo.AndroidManifestInfo
import org.xmlpull.v1.XmlPullParserException
import permissionchecker.PermissionCheckerUtils
import permissiondialog.PermissionDialogHelper
import permissioninterceptor.AppPermissionDescription
import permissioninterceptor.AppPermissionInterceptor
import permissionlist.PermissionRegistry
import permissionrequest.PermissionRequestBuilder
import permissiontask.PermissionRequestTask
import popupbuilder.PopupDialogBuilder
import popupconfig.PopupDialogConfig
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

object PermissionHelper {

    @JvmField
    var rationaleDialog: PermissionDialogHelper? = null

    @JvmField
    val cacheMap = LinkedHashMap<Any?, Any?>()

    /**
     * 显示存储权限说明 Dialog
     */
    @JvmStatic
    @SuppressLint("MissingInflatedId")
    fun showStorageRationale(context: BaseActivity) {
        // Each call replaces rationaleDialog with the new dialog, and an earlier dialog is not
        // dismissed here.
        val dialog = PermissionDialogHelper(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_storage_rationale)

        // 设置 Dialog 宽度，高度自适应
        val window = dialog.window
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setGravity(Gravity.TOP)
            it.statusBarColor = Color.TRANSPARENT
            it.setWindowAnimations(R.style.dialog_top_slide)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // 左右边距 24dp
            val displayMetrics = context.resources.displayMetrics
            // The 24dp margin is scaled by density, so at density 3.0 on a 1080px wide screen the
            // margin is 72px and the width is 1080 - 144 = 936px.
            val horizontalMargin = (24 * displayMetrics.density).toInt()
            val width = displayMetrics.widthPixels - (horizontalMargin * 2)

            // This call replaces the MATCH_PARENT width set above, so the dialog keeps the side
            // margins.
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Only outside touches are blocked, and Back still cancels because setCancelable is left
        // at the Dialog default.
        dialog.setCanceledOnTouchOutside(false)

        // 设置描述
        dialog.findViewById<TextView>(R.id.title_tv)!!.text = "需要拿到权限去扫描获取图片、视频、音频、文件"

        // 设置标题
        dialog.findViewById<TextView>(R.id.description_tv)!!.text = "读写权限申请说明"

        dialog.show()

        rationaleDialog = dialog
    }



    /**
     * 显示存储权限引导 Popup
     */
    @JvmStatic
    fun showStoragePermissionGuide(context: BaseActivity, agreeCallback: AgreeCallback) {
        val builder = PopupDialogBuilder(context, 26)
        val config = builder.config as PopupDialogConfig
        // With all three flags off, Back and outside touches never close the popup, so it closes
        // only through PermissionCenterDialog's own controls.
        config.cancelable = false
        config.dismissOnTouchOutside = false
        config.dismissOnBackPressed = false
        val view: BasePopupView = PermissionCenterDialog(context, "请前往“设置”-“应用”-“聊天记录备份云同步”一“权限”-“存储权限”，开启存储权限", agreeCallback, null)
        // The popup reads these flags from popupInfo, so it must get the same config that was
        // changed above.
        view.popupInfo = builder.config as PopupDialogConfig
        view.show()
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
        // This when has no else branch, so it compiles only while it covers every UtilBase
        // subtype, and a new subtype needs a branch here.
        val permissionList: List<IPermission> = types.map {
            when (it) {
                is CameraAccessPermissionGroup -> {
                    // The cache is keyed by permission name. The first request creates and stores
                    // the instance, and later requests reuse that same object.
                    PermissionRegistry.getCached("android.permission.CAMERA") ?: StandardDangerousPermission(
                        "android.permission.CAMERA",
                        null,
                        23
                    ).also {
                        PermissionRegistry.cache[it.permissionName] = it
                    }
                }

                is ManageAllFilesPermissionGroup -> PermissionRegistry.getManageAllFiles()

                is ReadExternalStoragePermissionGroup -> PermissionRegistry.getReadExternalStorage()

                is WriteExternalStoragePermissionGroup -> PermissionRegistry.getWriteExternalStorage()

                is RequestInstallPackagesPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.REQUEST_INSTALL_PACKAGES") ?: RequestInstallPackagesPermission().also {
                        PermissionRegistry.cache["android.permission.REQUEST_INSTALL_PACKAGES"] = it
                    }
                }

                is WriteSettingsPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.WRITE_SETTINGS") ?: WriteSettingsPermission().also {
                        PermissionRegistry.cache["android.permission.WRITE_SETTINGS"] = it
                    }
                }

                is SystemAlertWindowPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.SYSTEM_ALERT_WINDOW") ?: SystemAlertWindowPermission().also {
                        PermissionRegistry.cache["android.permission.SYSTEM_ALERT_WINDOW"] = it
                    }
                }

                is PackageUsageStatsPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.PACKAGE_USAGE_STATS") ?: PackageUsageStatsPermission().also {
                        PermissionRegistry.cache["android.permission.PACKAGE_USAGE_STATS"] = it
                    }
                }

                is RequestIgnoreBatteryOptimizationsPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") ?: RequestIgnoreBatteryOptimizationsPermission().also {
                        PermissionRegistry.cache["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] = it
                    }
                }

                is BindVpnServicePermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.BIND_VPN_SERVICE") ?: BindVpnServicePermission().also {
                        PermissionRegistry.cache["android.permission.BIND_VPN_SERVICE"] = it
                    }
                }

                is AccessNotificationPolicyPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.ACCESS_NOTIFICATION_POLICY") ?: AccessNotificationPolicyPermission().also {
                        PermissionRegistry.cache["android.permission.ACCESS_NOTIFICATION_POLICY"] = it
                    }
                }

                is PictureInPicturePermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.PICTURE_IN_PICTURE") ?: PictureInPicturePermission().also {
                        PermissionRegistry.cache["android.permission.PICTURE_IN_PICTURE"] = it
                    }
                }

                is ScheduleExactAlarmPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.SCHEDULE_EXACT_ALARM") ?: ScheduleExactAlarmPermission().also {
                        PermissionRegistry.cache["android.permission.SCHEDULE_EXACT_ALARM"] = it
                    }
                }

                is UseFullScreenIntentPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.USE_FULL_SCREEN_INTENT") ?: UseFullScreenIntentPermission().also {
                        PermissionRegistry.cache["android.permission.USE_FULL_SCREEN_INTENT"] = it
                    }
                }

                is GetInstalledAppsPermissionGroup -> {
                    // This key uses the com.android prefix, unlike the other keys, so the lookup
                    // and the store must use the same string.
                    PermissionRegistry.getCached("com.android.permission.GET_INSTALLED_APPS") ?: GetInstalledAppsPermission().also {
                        PermissionRegistry.cache["com.android.permission.GET_INSTALLED_APPS"] = it
                    }
                }

                is PostNotifyPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.POST_NOTIFICATIONS") ?: PostNotificationsPermission().also {
                        PermissionRegistry.cache["android.permission.POST_NOTIFICATIONS"] = it
                    }
                }

                is BluetoothScanPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.BLUETOOTH_SCAN") ?: BluetoothScanPermission().also {
                        PermissionRegistry.cache["android.permission.BLUETOOTH_SCAN"] = it
                    }
                }

                is BluetoothConnectPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.BLUETOOTH_CONNECT") ?: BluetoothConnectPermission().also {
                        PermissionRegistry.cache["android.permission.BLUETOOTH_CONNECT"] = it
                    }
                }

                is BluetoothAdvertisePermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.BLUETOOTH_ADVERTISE") ?: BluetoothAdvertisePermission().also {
                        PermissionRegistry.cache["android.permission.BLUETOOTH_ADVERTISE"] = it
                    }
                }

                is NearbyWifiDevicesPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.NEARBY_WIFI_DEVICES") ?: NearbyWifiDevicesPermission().also {
                        PermissionRegistry.cache["android.permission.NEARBY_WIFI_DEVICES"] = it
                    }
                }

                is ReadMediaImagesPermissionGroup -> PermissionRegistry.getReadMediaImages()

                is ReadMediaVideoPermissionGroup -> PermissionRegistry.getReadMediaVideo()

                is ReadMediaAudioPermissionGroup -> PermissionRegistry.getReadMediaAudio()

                is AccessMediaImagesPermissionGroup -> PermissionRegistry.getAccessMediaImages()

                is AccessFineLocationPermissionGroup -> PermissionRegistry.getAccessFineLocation()

                is AccessCoarseLocationPermissionGroup -> PermissionRegistry.getAccessCoarseLocation()

                is AccessBackgroundLocationPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.ACCESS_BACKGROUND_LOCATION") ?: AccessBackgroundLocationPermission().also {
                        PermissionRegistry.cache["android.permission.ACCESS_BACKGROUND_LOCATION"] = it
                    }
                }

                is AccessMediaLocationPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.ACCESS_MEDIA_LOCATION") ?: AccessMediaLocationPermission().also {
                        PermissionRegistry.cache["android.permission.ACCESS_MEDIA_LOCATION"] = it
                    }
                }

                is BodySensorsPermissionGroup -> PermissionRegistry.getBodySensors()

                is BodySensorsBackgroundPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.BODY_SENSORS_BACKGROUND") ?: BodySensorsBackgroundPermission().also {
                        PermissionRegistry.cache["android.permission.BODY_SENSORS_BACKGROUND"] = it
                    }
                }

                is ReadPhoneNumbersPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.READ_PHONE_NUMBERS") ?: ReadPhoneNumbersPermission().also {
                        PermissionRegistry.cache["android.permission.READ_PHONE_NUMBERS"] = it
                    }
                }

                is RecordAudioPermissionGroup -> {
                    PermissionRegistry.getCached("android.permission.RECORD_AUDIO") ?: StandardDangerousPermission(
                        "android.permission.RECORD_AUDIO",
                        null,
                        23
                    ).also {
                        PermissionRegistry.cache[it.permissionName] = it
                    }
                }
            }
        }

        val request = PermissionRequestBuilder(context)
        // Removing and then adding moves a permission that is already present to the end.
        // Duplicate types end up as one entry, placed where the type last appears.
        if (!permissionList.isEmpty()) {
            for (i in permissionList.indices) {
                val permission = permissionList[i]
                val permissions = request.permissions
                permissions.remove(permission)
                permissions.add(permission)
            }
        }
        request.interceptor = AppPermissionInterceptor()
        val description = AppPermissionDescription()
        val callback = PermissionResultCallback(onAgree)

        // A null context returns silently, and onAgree is never called.
        val requestContext = request.context ?: return
        if (request.interceptor == null) {
            request.interceptor = DefaultPermissionInterceptor()
        }
        val interceptor = request.interceptor
        // This copy takes the old permissions added further down, and request.permissions stays as
        // it was.
        val requestList = ArrayList(request.permissions)

        // 从 Context 链中找到所在的 Activity
        var activity: Activity? = null
        // The loop unwraps ContextWrapper layers until it reaches the first Activity. A context
        // that is neither an Activity nor a wrapper ends the search with activity still null.
        var current: Context? = requestContext
        while (current != null) {
            if (current is Activity) {
                activity = current
                break
            }
            current = if (current is ContextWrapper) current.baseContext else null
        }

        // An unset checkMode follows the app's debuggable flag. That flag is read once into the
        // shared debugMode and reused for the rest of the process, so by default the checks below
        // run only on debuggable builds.
        if (request.checkMode == null) {
            if (PermissionRequestBuilder.debugMode == null) {
                PermissionRequestBuilder.debugMode =
                    (requestContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            }
            request.checkMode = PermissionRequestBuilder.debugMode
        }
        // Everything in this block throws on bad input, and it runs only when checkMode is true.
        if (request.checkMode == true) {
            if (activity == null) {
                throw IllegalArgumentException("The instance of the context must be an activity object")
            }
            if (activity.isFinishing) {
                throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
            }
            if (activity.isDestroyed) {
                throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
            }

            val sourceDir = requestContext.applicationInfo.sourceDir
            val assets = requestContext.assets
            // 通过反射取得安装包在 AssetManager 中的 cookie
            var cookie = 0
            // Only the three reflection failures caught below are handled, and they leave cookie
            // at 0. Any other exception propagates to the caller.
            try {
                var foundCookie: Int? = null
                if (requestContext.applicationInfo.targetSdkVersion >= 28) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // On API 28 and 29, when targetSdkVersion is at least 28, findCookieForPath is
                    // fetched by calling Class.getDeclaredMethod reflectively instead of calling
                    // it directly.
                    if (sdkInt >= 28 && sdkInt < 30) {
                        val declaredMethod = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, Array<Class<*>>::class.java)
                        declaredMethod.isAccessible = true
                        val method = declaredMethod.invoke(
                            AssetManager::class.java,
                            "findCookieForPath",
                            arrayOf<Class<*>>(String::class.java)
                        ) as Method?
                        if (method != null) {
                            method.isAccessible = true
                            foundCookie = method.invoke(requestContext.assets, sourceDir) as Int?
                        }
                    }
                }
                // If no cookie was found, addAssetPath supplies one. A null result from either
                // path becomes 0.
                cookie = foundCookie
                    ?: (assets.javaClass.getDeclaredMethod("addAssetPath", String::class.java)
                        .invoke(assets, sourceDir) as Int?)
                    ?: 0
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

            // 解析清单文件，包名不一致时不使用
            var manifestInfo: AndroidManifestInfo? = null
            // A cookie of 0 skips manifest parsing, so checkCompliance receives a null manifest.
            if (cookie != 0) {
                try {
                    val parsed = ManifestParser.parseAndroidManifest(requestContext, cookie)
                    // A manifest whose package name differs from this context's package is
                    // discarded and treated as absent.
                    if (requestContext.packageName == parsed.packageName) {
                        manifestInfo = parsed
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: XmlPullParserException) {
                    e.printStackTrace()
                }
            }

            // An empty request throws only in check mode. Outside check mode an empty list goes on
            // to the grant check.
            if (requestList.isEmpty()) {
                throw IllegalArgumentException("The requested permission cannot be empty")
            }
            // Each permission class must declare a static CREATOR field that is readable without
            // an instance. It must be a Parcelable.Creator with exactly one type argument, that
            // argument must be this class or a subclass, and newArray(0) must be non-null. Any
            // failure throws before checkCompliance runs.
            for (permission in requestList) {
                val permissionClass = permission.javaClass
                val name = permissionClass.name
                val creatorField: Field? = try {
                    permission.javaClass.getDeclaredField("CREATOR")
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                    null
                }
                if (creatorField == null) {
                    throw IllegalArgumentException("This permission class does not define the CREATOR field")
                }
                val creator: Any? = try {
                    creatorField.get(null)
                } catch (e: Exception) {
                    throw IllegalArgumentException("The CREATOR field in the $name has an access exception. Please modify CREATOR field with \"public static final\"")
                }
                if (creator !is Parcelable.Creator<*>) {
                    throw IllegalArgumentException("The CREATOR field in this $name is not of type ${Parcelable.Creator::class.java.name}")
                }
                val genericType = creatorField.genericType
                if (genericType !is ParameterizedType) {
                    throw IllegalArgumentException("The generic type defined for the CREATOR field in this $name is empty")
                }
                val actualTypeArguments = genericType.actualTypeArguments
                if (actualTypeArguments.size != 1) {
                    throw IllegalArgumentException("The number of generics defined in the CREATOR field of this $name can only be one")
                }
                val type = actualTypeArguments[0]
                if (type !is Class<*> || !permissionClass.isAssignableFrom(type)) {
                    throw IllegalArgumentException("The generic type defined in the CREATOR field of this $name is incorrect")
                }
                if (creator.newArray(0) == null) {
                    throw IllegalArgumentException("The newArray method of the CREATOR field in this $name returns an empty value. This method cannot return an empty value")
                }
                permission.checkCompliance(activity, requestList, manifestInfo)
            }
        }

        // When RequestUtils reports the activity unavailable, the request ends without a callback.
        if (RequestUtils.isActivityUnavailable(activity)) {
            return
        }

        // 低版本系统上补充旧版权限
        synchronized(PermissionCheckerUtils::class.java) {
            // The index is advanced before each insert, so old permissions go directly after their
            // permission and are stepped over, and their own old permissions are never expanded.
            // For example, on API 30 the list [A] with A from API 33 and old permissions [B, C]
            // becomes [A, B, C]. Old permissions already in the list are not added again.
            var i = 0
            while (i < requestList.size) {
                val permission = requestList[i]
                // Old permissions are added only when the device is below the permission's
                // fromAndroidVersion.
                if (Build.VERSION.SDK_INT < permission.fromAndroidVersion) {
                    val oldPermissions = permission.oldPermissions
                    if (oldPermissions != null && !oldPermissions.isEmpty()) {
                        for (oldPermission in oldPermissions) {
                            if (!RequestUtils.containsPermission(requestList, oldPermission)) {
                                i++
                                requestList.add(i, oldPermission)
                            }
                        }
                    }
                }
                i++
            }
        }

        // When everything is already granted, the callback fires at once with true, and no request
        // task or dialog is started.
        if (PermissionCheckerUtils.isAllGranted(requestContext, requestList)) {
            callback.onGranted(requestList, true)
            return
        }

        val fragmentFactory = PermissionRequestBuilder.getFragmentFactory(activity)
        PermissionRequestTask(activity, requestList, fragmentFactory, interceptor, description, callback).start()
    }
}
