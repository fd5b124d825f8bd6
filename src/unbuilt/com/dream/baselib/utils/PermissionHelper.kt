// The library-copy parts removed from src/main/java/com/dream/baselib/utils/PermissionHelper.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 6 of the first commit
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager

// from line 12 of the first commit
import android.os.Parcelable

// from line 47 of the first commit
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

// from line 59 of the first commit
import popupconfig.PopupDialogConfig
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

// from line 137 of the first commit
        config.cancelable = false

// from line 241 of the first commit
                is GetInstalledAppsPermissionGroup -> {
                    // This key uses the com.android prefix, unlike the other keys, so the lookup
                    // and the store must use the same string.
                    PermissionRegistry.getCached("com.android.permission.GET_INSTALLED_APPS") ?: GetInstalledAppsPermission().also {
                        PermissionRegistry.cache["com.android.permission.GET_INSTALLED_APPS"] = it
                    }

// from line 329 of the first commit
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
