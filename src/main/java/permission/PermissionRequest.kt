package permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission request of the save screens: `PermissionRequest(activity).permissions(list)
 * .request(listener)`. Goes through the activity's result registry, so it may be started
 * at any time after the activity is created; each request unregisters itself once answered.
 */
class PermissionRequest(private val activity: ComponentActivity) {
    private var permissions: List<String> = emptyList()

    fun permissions(permissions: List<String>): PermissionRequest {
        this.permissions = permissions
        return this
    }

    fun request(listener: PermissionListener) {
        // Uses the list set last by permissions(); without that call the request is empty.
        launch(activity, permissions) { allGranted, granted, denied ->
            listener.onPermissionResult(allGranted, granted, denied)
        }
    }

    /**
     * The listener form: `PermissionRequester(activity).requestPermissions(list).setCallback(listener)`;
     * the request starts when the listener is set.
     */
    class PermissionRequester(private val activity: ComponentActivity) {
        private var permissions: List<String> = emptyList()

        fun requestPermissions(permissions: List<String>): PermissionRequester {
            this.permissions = permissions
            return this
        }

        fun setCallback(listener: PermissionListener) {
            launch(activity, permissions) { allGranted, granted, denied ->
                listener.onPermissionResult(allGranted, granted, denied)
            }
        }
    }

    companion object {
        private val nextKey = AtomicInteger()

        /** An empty list is answered at once as all granted. */
        private fun launch(
            activity: ComponentActivity,
            permissions: List<String>,
            onResult: (Boolean, ArrayList<String>, ArrayList<String>) -> Unit
        ) {
            // Declared before register so the callback can unregister its own launcher once
            // answered.
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // A registry entry without a lifecycle owner is never removed on its own, hence the
            // unregister in the callback; the counter gives each request its own key.
            launcher = activity.activityResultRegistry.register(
                "permission_request_" + nextKey.getAndIncrement(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // granted and denied split the answered map; a permission missing from the result
                // is in neither list.
                val granted = ArrayList(result.filterValues { it }.keys)
                val denied = ArrayList(result.filterValues { !it }.keys)
                onResult(denied.isEmpty(), granted, denied)
            }
            launcher.launch(permissions.toTypedArray())
        }
    }
}
