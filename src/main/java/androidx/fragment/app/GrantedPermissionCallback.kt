/*
 * Turns a permission request's granted result into a list of UtilBase items and hands that list to
 * a lambda supplied by the caller. The only entry point is onGranted from OnPermissionCallback.
 * For each granted IPermission it first looks in PermissionHelper.cacheMap. On a miss it walks a
 * fixed chain of equality checks against newly built permission objects, each mapped to one
 * singleton item. Permissions that match nothing are dropped, and the collected list is passed on
 * with the allGranted flag unchanged. The shared cacheMap is read here but never written.
 */
package androidx.fragment.app

import com.dream.baselib.utils.BackgroundLocationItem
import com.dream.baselib.utils.BindVpnServiceItem
import com.dream.baselib.utils.BluetoothAdvertiseItem
import com.dream.baselib.utils.BluetoothConnectItem
import com.dream.baselib.utils.BluetoothScanItem
import com.dream.baselib.utils.BodySensorsBackgroundItem
import com.dream.baselib.utils.BodySensorsItem
import com.dream.baselib.utils.CameraItem
import com.dream.baselib.utils.CoarseLocationItem
import com.dream.baselib.utils.ExactAlarmItem
import com.dream.baselib.utils.FineLocationItem
import com.dream.baselib.utils.FullScreenIntentItem
import com.dream.baselib.utils.IgnoreBatteryOptimizationsItem
import com.dream.baselib.utils.InstallPackagesItem
import com.dream.baselib.utils.InstalledAppsItem
import com.dream.baselib.utils.ManageStorageItem
import com.dream.baselib.utils.MediaAudioItem
import com.dream.baselib.utils.MediaImagesItem
import com.dream.baselib.utils.MediaLocationItem
import com.dream.baselib.utils.MediaVideoItem
import com.dream.baselib.utils.MediaVisualUserSelectedItem
import com.dream.baselib.utils.NearbyWifiDevicesItem
import com.dream.baselib.utils.NotificationPolicyItem
import com.dream.baselib.utils.PackageUsageStatsItem
import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.PhoneNumbersItem
import com.dream.baselib.utils.PictureInPictureItem
import com.dream.baselib.utils.PostNotificationsItem
import com.dream.baselib.utils.ReadStorageItem
import com.dream.baselib.utils.RecordAudioItem
import com.dream.baselib.utils.SystemAlertWindowItem
import com.dream.baselib.utils.UtilBase
import com.dream.baselib.utils.WriteSettingsItem
import com.dream.baselib.utils.WriteStorageItem
import com.hjq.permissions.OnPermissionCallback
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

/**
 * Permission callback holding one callback. The callback receives the items matched from
 * granted permissions together with the allGranted flag as given.
 */
class GrantedPermissionCallback constructor(
    val callback: (List<UtilBase>, Boolean) -> Unit
) : OnPermissionCallback {

    // Maps each granted permission to its item; permissions not mapped yet are matched by name.
    override fun onGranted(granted: List<IPermission>, allGranted: Boolean) {
        // Items are added in the order of granted, so the callback sees them in the same order as
        // the permissions that produced them. The list can be shorter than granted, because
        // unmatched entries add nothing.
        val items = ArrayList<UtilBase>()
        // Nothing is deduplicated: if granted holds the same permission twice, the matching item
        // is added twice. An empty granted list skips the loop, and the callback still runs once
        // with an empty list.
        for (permission in granted) {
            // A hit in cacheMap skips the whole chain.
            var item: UtilBase? = PermissionHelper.cacheMap[permission]
            // The chain runs only when the cacheMap lookup yields null. The item it finds is not
            // stored back into cacheMap here, so a permission that is not cached is matched again
            // through the chain on every call.
            if (item == null) {
                // Each comparison target is built inside the loop when its branch is reached. A
                // permission that matches early saves building the later targets, while one that
                // matches nothing causes every target to be built once for that iteration.
                val cameraPermission: IPermission = StandardDangerousPermission("android.permission.CAMERA", null, 23)
                // Matching relies on the permission's equality, which compares permission names.
                if (permission == cameraPermission) {
                    // The first branch that compares equal decides the item, and no later branch
                    // is tried for that permission in this iteration.
                    item = CameraItem.INSTANCE
                } else if (permission == ReadExternalStoragePermission()) {
                    item = ReadStorageItem.INSTANCE
                } else if (permission == WriteExternalStoragePermission()) {
                    item = WriteStorageItem.INSTANCE
                } else if (permission == ManageExternalStoragePermission()) {
                    // The three storage permissions come first: read, write, then manage. Each
                    // maps to its own item, so a grant holding all three yields three separate
                    // entries.
                    item = ManageStorageItem.INSTANCE
                } else {
                    // From here on, the special permissions from the library's special package are
                    // tested one per nesting level: install packages, write settings, overlay
                    // window, usage stats, battery optimizations, VPN, notification policy,
                    // picture-in-picture, exact alarm and full-screen intent.
                    val installPackagesPermission: IPermission = RequestInstallPackagesPermission()
                    // The == operator calls equals on the granted permission with the target as
                    // argument. The element type is non-null IPermission, so no null check is
                    // needed on the left side.
                    if (permission == installPackagesPermission) {
                        item = InstallPackagesItem.INSTANCE
                    } else {
                        val writeSettingsPermission: IPermission = WriteSettingsPermission()
                        if (permission == writeSettingsPermission) {
                            item = WriteSettingsItem.INSTANCE
                        } else {
                            val systemAlertWindowPermission: IPermission = SystemAlertWindowPermission()
                            if (permission == systemAlertWindowPermission) {
                                item = SystemAlertWindowItem.INSTANCE
                            } else {
                                // Usage stats is compared only after the overlay window check has
                                // failed. Every earlier target in the chain is therefore built
                                // before this one is reached.
                                val packageUsageStatsPermission: IPermission = PackageUsageStatsPermission()
                                if (permission == packageUsageStatsPermission) {
                                    item = PackageUsageStatsItem.INSTANCE
                                } else {
                                    val ignoreBatteryPermission: IPermission = RequestIgnoreBatteryOptimizationsPermission()
                                    if (permission == ignoreBatteryPermission) {
                                        item = IgnoreBatteryOptimizationsItem.INSTANCE
                                    } else {
                                        val bindVpnPermission: IPermission = BindVpnServicePermission()
                                        if (permission == bindVpnPermission) {
                                            item = BindVpnServiceItem.INSTANCE
                                        } else {
                                            val notificationPolicyPermission: IPermission = AccessNotificationPolicyPermission()
                                            if (permission == notificationPolicyPermission) {
                                                item = NotificationPolicyItem.INSTANCE
                                            } else {
                                                val pictureInPicturePermission: IPermission = PictureInPicturePermission()
                                                if (permission == pictureInPicturePermission) {
                                                    item = PictureInPictureItem.INSTANCE
                                                } else {
                                                    val exactAlarmPermission: IPermission = ScheduleExactAlarmPermission()
                                                    if (permission == exactAlarmPermission) {
                                                        item = ExactAlarmItem.INSTANCE
                                                    } else {
                                                        val fullScreenIntentPermission: IPermission = UseFullScreenIntentPermission()
                                                        if (permission == fullScreenIntentPermission) {
                                                            item = FullScreenIntentItem.INSTANCE
                                                        } else {
                                                            // Installed apps, post notifications, the three
                                                            // Bluetooth permissions and nearby Wi-Fi come from
                                                            // the library's dangerous package. They are matched
                                                            // in the same nested way as the special ones above.
                                                            val installedAppsPermission: IPermission = GetInstalledAppsPermission()
                                                            if (permission == installedAppsPermission) {
                                                                item = InstalledAppsItem.INSTANCE
                                                            } else {
                                                                val postNotificationsPermission: IPermission = PostNotificationsPermission()
                                                                if (permission == postNotificationsPermission) {
                                                                    item = PostNotificationsItem.INSTANCE
                                                                } else {
                                                                    val bluetoothScanPermission: IPermission = BluetoothScanPermission()
                                                                    if (permission == bluetoothScanPermission) {
                                                                        item = BluetoothScanItem.INSTANCE
                                                                    } else {
                                                                        // Bluetooth scan, connect and advertise are distinct
                                                                        // targets with distinct items. A grant of all three
                                                                        // adds three entries in the order they appear in
                                                                        // granted, not in the order of this chain.
                                                                        val bluetoothConnectPermission: IPermission = BluetoothConnectPermission()
                                                                        if (permission == bluetoothConnectPermission) {
                                                                            item = BluetoothConnectItem.INSTANCE
                                                                        } else {
                                                                            val bluetoothAdvertisePermission: IPermission = BluetoothAdvertisePermission()
                                                                            if (permission == bluetoothAdvertisePermission) {
                                                                                item = BluetoothAdvertiseItem.INSTANCE
                                                                            } else {
                                                                                val nearbyWifiPermission: IPermission = NearbyWifiDevicesPermission()
                                                                                if (permission == nearbyWifiPermission) {
                                                                                    item = NearbyWifiDevicesItem.INSTANCE
                                                                                } else if (permission == ReadMediaImagesPermission()) {
                                                                                    item = MediaImagesItem.INSTANCE
                                                                                } else if (permission == ReadMediaVideoPermission()) {
                                                                                    item = MediaVideoItem.INSTANCE
                                                                                } else if (permission == ReadMediaAudioPermission()) {
                                                                                    item = MediaAudioItem.INSTANCE
                                                                                } else if (permission == ReadMediaVisualUserSelectedPermission()) {
                                                                                    item = MediaVisualUserSelectedItem.INSTANCE
                                                                                } else if (permission == StandardDangerousPermission("android.permission.ACCESS_FINE_LOCATION", null, 23)) {
                                                                                    item = FineLocationItem.INSTANCE
                                                                                } else if (permission == StandardDangerousPermission("android.permission.ACCESS_COARSE_LOCATION", null, 23)) {
                                                                                    item = CoarseLocationItem.INSTANCE
                                                                                } else {
                                                                                    // Background location is matched apart from fine and
                                                                                    // coarse. A grant that contains all three location
                                                                                    // permissions therefore produces three separate
                                                                                    // items.
                                                                                    val backgroundLocationPermission: IPermission = AccessBackgroundLocationPermission()
                                                                                    if (permission == backgroundLocationPermission) {
                                                                                        item = BackgroundLocationItem.INSTANCE
                                                                                    } else {
                                                                                        // Media location uses its own library class and
                                                                                        // item, separate from the media read permissions
                                                                                        // checked earlier in the chain.
                                                                                        val mediaLocationPermission: IPermission = AccessMediaLocationPermission()
                                                                                        if (permission == mediaLocationPermission) {
                                                                                            item = MediaLocationItem.INSTANCE
                                                                                        } else if (permission == BodySensorsPermission()) {
                                                                                            item = BodySensorsItem.INSTANCE
                                                                                        } else {
                                                                                            // Body sensors in the background is tested after
                                                                                            // plain body sensors. The two map to different
                                                                                            // items, so a grant holding both yields both.
                                                                                            val bodySensorsBackgroundPermission: IPermission = BodySensorsBackgroundPermission()
                                                                                            if (permission == bodySensorsBackgroundPermission) {
                                                                                                item = BodySensorsBackgroundItem.INSTANCE
                                                                                            } else {
                                                                                                // Phone numbers is the next-to-last candidate in the
                                                                                                // chain.
                                                                                                val phoneNumbersPermission: IPermission = ReadPhoneNumbersPermission()
                                                                                                if (permission == phoneNumbersPermission) {
                                                                                                    item = PhoneNumbersItem.INSTANCE
                                                                                                } else {
                                                                                                    // Record audio is the last candidate. A permission
                                                                                                    // that fails this comparison too reaches the final
                                                                                                    // else.
                                                                                                    val recordAudioPermission: IPermission = StandardDangerousPermission("android.permission.RECORD_AUDIO", null, 23)
                                                                                                    if (permission == recordAudioPermission) {
                                                                                                        item = RecordAudioItem.INSTANCE
                                                                                                    } else {
                                                                                                        // A null item leaves the permission out of the
                                                                                                        // callback's list entirely. Nothing tells the
                                                                                                        // callback that a granted permission was skipped.
                                                                                                        item = null
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here with null means neither cacheMap nor any branch of the chain produced
            // an item for this permission.
            if (item != null) {
                // Each element is either the value stored in cacheMap or the shared INSTANCE of an
                // item type. Callers therefore receive references to these objects, not new
                // objects made per call.
                items.add(item)
            }
        }
        // Runs exactly once per onGranted call, after the loop, with allGranted passed through as
        // received. For example, granted [CAMERA, an unmapped permission, RECORD_AUDIO] with none
        // of them cached leads to callback([CameraItem.INSTANCE, RecordAudioItem.INSTANCE],
        // allGranted). The list holds two items for three grants, and the unmapped permission is
        // silently left out.
        callback(items, allGranted)
    }
}
