package androidx.fragment.app

import android.os.Bundle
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
import permissions.PermissionRegistry

/**
 * Fragment result listener holding one callback. The callback receives the items matched from
 * granted permissions together with the allGranted flag as given.
 */
class O0OOou168O0OOoua9au168_2 constructor(
    val callback: (List<UtilBase>, Boolean) -> Unit
) : FragmentResultListener {

    // Maps each granted permission to its item; permissions not mapped yet are matched against the registry,
    // which caches any permission it has to create.
    fun onPermissionsGranted(granted: List<IPermission>, allGranted: Boolean) {
        val dialogHelper = PermissionHelper.permissionDialogHelper
        val items = ArrayList<UtilBase>()
        for (permission in granted) {
            // A hit in itemsByPermission skips the whole chain, so this method touches the
            // registry only for permissions that have no item yet.
            var item: UtilBase? = PermissionHelper.itemsByPermission[permission]
            if (item == null) {
                // Each name lookup runs only after every earlier check has failed. A permission
                // matched late in the chain therefore leaves all the earlier names registered,
                // while one matched early registers none of the later ones. Reordering these
                // branches changes which entries a given call adds to the registry.
                var cameraPermission: IPermission? = PermissionRegistry.findPermission("android.permission.CAMERA")
                if (cameraPermission == null) {
                    val newCameraPermission = StandardDangerousPermission("android.permission.CAMERA", null, 23)
                    cameraPermission = newCameraPermission
                    // The new instance is stored before the comparison below. Any later call then
                    // finds it by name and compares against this same object instead of building
                    // another one.
                    PermissionRegistry.permissionsByName[newCameraPermission.permissionName] = cameraPermission
                }
                // Matching relies on the permission's equality. A granted permission built
                // elsewhere matches only if it is equal to the instance held for that name.
                if (permission == cameraPermission) {
                    item = CameraItem
                } else if (permission == PermissionRegistry.getReadStorage()) {
                    item = ReadStorageItem
                } else if (permission == PermissionRegistry.getWriteStorage()) {
                    item = WriteStorageItem
                } else if (permission == PermissionRegistry.getManageStorage()) {
                    item = ManageStorageItem
                } else {
                    // The same find-or-create step repeats for each name below. This method never
                    // removes an entry from permissionsByName, so only the first call that reaches
                    // a name creates its instance.
                    var installPackagesPermission: IPermission? = PermissionRegistry.findPermission("android.permission.REQUEST_INSTALL_PACKAGES")
                    if (installPackagesPermission == null) {
                        installPackagesPermission = RequestInstallPackagesPermission()
                        // The entry is keyed by the same string passed to findPermission above,
                        // not by a name read from the new instance.
                        PermissionRegistry.permissionsByName["android.permission.REQUEST_INSTALL_PACKAGES"] = installPackagesPermission
                    }
                    if (permission == installPackagesPermission) {
                        item = InstallPackagesItem
                    } else {
                        var writeSettingsPermission: IPermission? = PermissionRegistry.findPermission("android.permission.WRITE_SETTINGS")
                        if (writeSettingsPermission == null) {
                            writeSettingsPermission = WriteSettingsPermission()
                            PermissionRegistry.permissionsByName["android.permission.WRITE_SETTINGS"] = writeSettingsPermission
                        }
                        if (permission == writeSettingsPermission) {
                            item = WriteSettingsItem
                        } else {
                            var systemAlertWindowPermission: IPermission? = PermissionRegistry.findPermission("android.permission.SYSTEM_ALERT_WINDOW")
                            if (systemAlertWindowPermission == null) {
                                systemAlertWindowPermission = SystemAlertWindowPermission()
                                PermissionRegistry.permissionsByName["android.permission.SYSTEM_ALERT_WINDOW"] = systemAlertWindowPermission
                            }
                            if (permission == systemAlertWindowPermission) {
                                item = SystemAlertWindowItem
                            } else {
                                var packageUsageStatsPermission: IPermission? = PermissionRegistry.findPermission("android.permission.PACKAGE_USAGE_STATS")
                                if (packageUsageStatsPermission == null) {
                                    packageUsageStatsPermission = PackageUsageStatsPermission()
                                    PermissionRegistry.permissionsByName["android.permission.PACKAGE_USAGE_STATS"] = packageUsageStatsPermission
                                }
                                if (permission == packageUsageStatsPermission) {
                                    item = PackageUsageStatsItem
                                } else {
                                    var ignoreBatteryPermission: IPermission? = PermissionRegistry.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                                    if (ignoreBatteryPermission == null) {
                                        ignoreBatteryPermission = RequestIgnoreBatteryOptimizationsPermission()
                                        PermissionRegistry.permissionsByName["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] = ignoreBatteryPermission
                                    }
                                    if (permission == ignoreBatteryPermission) {
                                        item = IgnoreBatteryOptimizationsItem
                                    } else {
                                        var bindVpnPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BIND_VPN_SERVICE")
                                        if (bindVpnPermission == null) {
                                            bindVpnPermission = BindVpnServicePermission()
                                            PermissionRegistry.permissionsByName["android.permission.BIND_VPN_SERVICE"] = bindVpnPermission
                                        }
                                        if (permission == bindVpnPermission) {
                                            item = BindVpnServiceItem
                                        } else {
                                            var notificationPolicyPermission: IPermission? = PermissionRegistry.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY")
                                            if (notificationPolicyPermission == null) {
                                                notificationPolicyPermission = AccessNotificationPolicyPermission()
                                                PermissionRegistry.permissionsByName["android.permission.ACCESS_NOTIFICATION_POLICY"] = notificationPolicyPermission
                                            }
                                            if (permission == notificationPolicyPermission) {
                                                item = NotificationPolicyItem
                                            } else {
                                                var pictureInPicturePermission: IPermission? = PermissionRegistry.findPermission("android.permission.PICTURE_IN_PICTURE")
                                                if (pictureInPicturePermission == null) {
                                                    pictureInPicturePermission = PictureInPicturePermission()
                                                    PermissionRegistry.permissionsByName["android.permission.PICTURE_IN_PICTURE"] = pictureInPicturePermission
                                                }
                                                if (permission == pictureInPicturePermission) {
                                                    item = PictureInPictureItem
                                                } else {
                                                    var exactAlarmPermission: IPermission? = PermissionRegistry.findPermission("android.permission.SCHEDULE_EXACT_ALARM")
                                                    if (exactAlarmPermission == null) {
                                                        exactAlarmPermission = ScheduleExactAlarmPermission()
                                                        PermissionRegistry.permissionsByName["android.permission.SCHEDULE_EXACT_ALARM"] = exactAlarmPermission
                                                    }
                                                    if (permission == exactAlarmPermission) {
                                                        item = ExactAlarmItem
                                                    } else {
                                                        var fullScreenIntentPermission: IPermission? = PermissionRegistry.findPermission("android.permission.USE_FULL_SCREEN_INTENT")
                                                        if (fullScreenIntentPermission == null) {
                                                            fullScreenIntentPermission = UseFullScreenIntentPermission()
                                                            PermissionRegistry.permissionsByName["android.permission.USE_FULL_SCREEN_INTENT"] = fullScreenIntentPermission
                                                        }
                                                        if (permission == fullScreenIntentPermission) {
                                                            item = FullScreenIntentItem
                                                        } else {
                                                            var installedAppsPermission: IPermission? = PermissionRegistry.findPermission("com.android.permission.GET_INSTALLED_APPS")
                                                            if (installedAppsPermission == null) {
                                                                installedAppsPermission = GetInstalledAppsPermission()
                                                                PermissionRegistry.permissionsByName["com.android.permission.GET_INSTALLED_APPS"] = installedAppsPermission
                                                            }
                                                            if (permission == installedAppsPermission) {
                                                                item = InstalledAppsItem
                                                            } else {
                                                                var postNotificationsPermission: IPermission? = PermissionRegistry.findPermission("android.permission.POST_NOTIFICATIONS")
                                                                if (postNotificationsPermission == null) {
                                                                    postNotificationsPermission = PostNotificationsPermission()
                                                                    PermissionRegistry.permissionsByName["android.permission.POST_NOTIFICATIONS"] = postNotificationsPermission
                                                                }
                                                                if (permission == postNotificationsPermission) {
                                                                    item = PostNotificationsItem
                                                                } else {
                                                                    var bluetoothScanPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BLUETOOTH_SCAN")
                                                                    if (bluetoothScanPermission == null) {
                                                                        bluetoothScanPermission = BluetoothScanPermission()
                                                                        PermissionRegistry.permissionsByName["android.permission.BLUETOOTH_SCAN"] = bluetoothScanPermission
                                                                    }
                                                                    if (permission == bluetoothScanPermission) {
                                                                        item = BluetoothScanItem
                                                                    } else {
                                                                        var bluetoothConnectPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BLUETOOTH_CONNECT")
                                                                        if (bluetoothConnectPermission == null) {
                                                                            bluetoothConnectPermission = BluetoothConnectPermission()
                                                                            PermissionRegistry.permissionsByName["android.permission.BLUETOOTH_CONNECT"] = bluetoothConnectPermission
                                                                        }
                                                                        if (permission == bluetoothConnectPermission) {
                                                                            item = BluetoothConnectItem
                                                                        } else {
                                                                            var bluetoothAdvertisePermission: IPermission? = PermissionRegistry.findPermission("android.permission.BLUETOOTH_ADVERTISE")
                                                                            if (bluetoothAdvertisePermission == null) {
                                                                                bluetoothAdvertisePermission = BluetoothAdvertisePermission()
                                                                                PermissionRegistry.permissionsByName["android.permission.BLUETOOTH_ADVERTISE"] = bluetoothAdvertisePermission
                                                                            }
                                                                            if (permission == bluetoothAdvertisePermission) {
                                                                                item = BluetoothAdvertiseItem
                                                                            } else {
                                                                                var nearbyWifiPermission: IPermission? = PermissionRegistry.findPermission("android.permission.NEARBY_WIFI_DEVICES")
                                                                                if (nearbyWifiPermission == null) {
                                                                                    nearbyWifiPermission = NearbyWifiDevicesPermission()
                                                                                    PermissionRegistry.permissionsByName["android.permission.NEARBY_WIFI_DEVICES"] = nearbyWifiPermission
                                                                                }
                                                                                if (permission == nearbyWifiPermission) {
                                                                                    item = NearbyWifiDevicesItem
                                                                                } else if (permission == PermissionRegistry.getReadMediaImages()) {
                                                                                    item = MediaImagesItem
                                                                                } else if (permission == PermissionRegistry.getReadMediaVideo()) {
                                                                                    item = MediaVideoItem
                                                                                } else if (permission == PermissionRegistry.getReadMediaAudio()) {
                                                                                    item = MediaAudioItem
                                                                                } else if (permission == PermissionRegistry.getReadMediaVisualUserSelected()) {
                                                                                    item = MediaVisualUserSelectedItem
                                                                                } else if (permission == PermissionRegistry.getFineLocation()) {
                                                                                    item = FineLocationItem
                                                                                } else if (permission == PermissionRegistry.getCoarseLocation()) {
                                                                                    item = CoarseLocationItem
                                                                                } else {
                                                                                    var backgroundLocationPermission: IPermission? = PermissionRegistry.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
                                                                                    if (backgroundLocationPermission == null) {
                                                                                        backgroundLocationPermission = AccessBackgroundLocationPermission()
                                                                                        PermissionRegistry.permissionsByName["android.permission.ACCESS_BACKGROUND_LOCATION"] = backgroundLocationPermission
                                                                                    }
                                                                                    if (permission == backgroundLocationPermission) {
                                                                                        item = BackgroundLocationItem
                                                                                    } else {
                                                                                        var mediaLocationPermission: IPermission? = PermissionRegistry.findPermission("android.permission.ACCESS_MEDIA_LOCATION")
                                                                                        if (mediaLocationPermission == null) {
                                                                                            mediaLocationPermission = AccessMediaLocationPermission()
                                                                                            PermissionRegistry.permissionsByName["android.permission.ACCESS_MEDIA_LOCATION"] = mediaLocationPermission
                                                                                        }
                                                                                        if (permission == mediaLocationPermission) {
                                                                                            item = MediaLocationItem
                                                                                        } else if (permission == PermissionRegistry.getBodySensors()) {
                                                                                            item = BodySensorsItem
                                                                                        } else {
                                                                                            var bodySensorsBackgroundPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BODY_SENSORS_BACKGROUND")
                                                                                            if (bodySensorsBackgroundPermission == null) {
                                                                                                bodySensorsBackgroundPermission = BodySensorsBackgroundPermission()
                                                                                                PermissionRegistry.permissionsByName["android.permission.BODY_SENSORS_BACKGROUND"] = bodySensorsBackgroundPermission
                                                                                            }
                                                                                            if (permission == bodySensorsBackgroundPermission) {
                                                                                                item = BodySensorsBackgroundItem
                                                                                            } else {
                                                                                                var phoneNumbersPermission: IPermission? = PermissionRegistry.findPermission("android.permission.READ_PHONE_NUMBERS")
                                                                                                if (phoneNumbersPermission == null) {
                                                                                                    phoneNumbersPermission = ReadPhoneNumbersPermission()
                                                                                                    PermissionRegistry.permissionsByName["android.permission.READ_PHONE_NUMBERS"] = phoneNumbersPermission
                                                                                                }
                                                                                                if (permission == phoneNumbersPermission) {
                                                                                                    item = PhoneNumbersItem
                                                                                                } else {
                                                                                                    var recordAudioPermission: IPermission? = PermissionRegistry.findPermission("android.permission.RECORD_AUDIO")
                                                                                                    if (recordAudioPermission == null) {
                                                                                                        // This is built the same way as the camera entry and
                                                                                                        // stored under the new instance's own permission
                                                                                                        // name.
                                                                                                        val newRecordAudioPermission = StandardDangerousPermission("android.permission.RECORD_AUDIO", null, 23)
                                                                                                        recordAudioPermission = newRecordAudioPermission
                                                                                                        PermissionRegistry.permissionsByName[newRecordAudioPermission.permissionName] = recordAudioPermission
                                                                                                    }
                                                                                                    if (permission == recordAudioPermission) {
                                                                                                        item = RecordAudioItem
                                                                                                    } else {
                                                                                                        // No known permission matched; the null item is
                                                                                                        // skipped below.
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
            // A permission that matches no branch is dropped without notice, so the item list can
            // be shorter than the granted list. A permission that appears more than once in
            // granted yields its item once per occurrence, in the order given.
            if (item != null) {
                items.add(item)
            }
        }
        // The callback runs exactly once per call, even when granted is empty. In that case it
        // receives an empty list, and allGranted is passed through unchanged.
        callback(items, allGranted)
    }

    /**
     * Fragment results are handed on together with this same callback, so both paths report to one
     * place.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        oOooOęoOooOၑę(callback, requestKey, result)
    }
}
