// The library-copy parts removed from src/main/java/androidx/fragment/app/GrantedPermissionCallback.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 3 of the first commit
import android.os.Bundle

// from line 60 of the first commit
import permissions.PermissionRegistry

// from line 80 of the first commit
                // Each name lookup runs only after every earlier check has failed. A permission
                // matched late in the chain therefore leaves all the earlier names registered,
                // while one matched early registers none of the later ones. Reordering these
                // branches changes which entries a given call adds to the registry.
                var cameraPermission: IPermission? = PermissionRegistry.findPermission("android.permission.CAMERA")
                /**
                 * The variable is typed IPermission, so an entry already stored under this name is
                 * reused as found, whatever its class.
                 */
                if (cameraPermission == null) {
                    // The constructor gets the same string as the lookup above, but the map key
                    // below is read back from permissionName.
                    val newCameraPermission = StandardDangerousPermission("android.permission.CAMERA", null, 23)
                    // Because of this assignment, cameraPermission is non-null from here on and is
                    // the same object that goes into the map.
                    cameraPermission = newCameraPermission
                    // The new instance is stored before the comparison below. Any later call then
                    // finds it by name and compares against this same object instead of building
                    // another one.
                    PermissionRegistry.permissionsByName[newCameraPermission.permissionName] = cameraPermission
                }
                // Matching relies on the permission's equality. A granted permission built
                // elsewhere matches only if it is equal to the instance held for that name.

// from line 104 of the first commit
                    // The same find-or-create step repeats for each name below. This method never
                    // removes an entry from permissionsByName, so only the first call that reaches
                    // a name creates its instance.
                    var installPackagesPermission: IPermission? = PermissionRegistry.findPermission("android.permission.REQUEST_INSTALL_PACKAGES")
                    if (installPackagesPermission == null) {
                        // These class-specific types take no name, so the name string appears only
                        // in the lookup and the key. Change both together, or they stop naming the
                        // same entry.
                        installPackagesPermission = RequestInstallPackagesPermission()
                        // The entry is keyed by the same string passed to findPermission above,
                        // not by a name read from the new instance.
                        PermissionRegistry.permissionsByName["android.permission.REQUEST_INSTALL_PACKAGES"] = installPackagesPermission
                    }

// from line 117 of the first commit
                        var writeSettingsPermission: IPermission? = PermissionRegistry.findPermission("android.permission.WRITE_SETTINGS")
                        if (writeSettingsPermission == null) {
                            writeSettingsPermission = WriteSettingsPermission()
                            PermissionRegistry.permissionsByName["android.permission.WRITE_SETTINGS"] = writeSettingsPermission
                        }

// from line 125 of the first commit
                            var systemAlertWindowPermission: IPermission? = PermissionRegistry.findPermission("android.permission.SYSTEM_ALERT_WINDOW")
                            if (systemAlertWindowPermission == null) {
                                systemAlertWindowPermission = SystemAlertWindowPermission()
                                PermissionRegistry.permissionsByName["android.permission.SYSTEM_ALERT_WINDOW"] = systemAlertWindowPermission
                            }

// from line 133 of the first commit
                                var packageUsageStatsPermission: IPermission? = PermissionRegistry.findPermission("android.permission.PACKAGE_USAGE_STATS")
                                if (packageUsageStatsPermission == null) {
                                    packageUsageStatsPermission = PackageUsageStatsPermission()
                                    PermissionRegistry.permissionsByName["android.permission.PACKAGE_USAGE_STATS"] = packageUsageStatsPermission
                                }

// from line 141 of the first commit
                                    var ignoreBatteryPermission: IPermission? = PermissionRegistry.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                                    if (ignoreBatteryPermission == null) {
                                        ignoreBatteryPermission = RequestIgnoreBatteryOptimizationsPermission()
                                        PermissionRegistry.permissionsByName["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] = ignoreBatteryPermission
                                    }

// from line 149 of the first commit
                                        var bindVpnPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BIND_VPN_SERVICE")
                                        if (bindVpnPermission == null) {
                                            bindVpnPermission = BindVpnServicePermission()
                                            PermissionRegistry.permissionsByName["android.permission.BIND_VPN_SERVICE"] = bindVpnPermission
                                        }

// from line 157 of the first commit
                                            var notificationPolicyPermission: IPermission? = PermissionRegistry.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY")
                                            if (notificationPolicyPermission == null) {
                                                notificationPolicyPermission = AccessNotificationPolicyPermission()
                                                PermissionRegistry.permissionsByName["android.permission.ACCESS_NOTIFICATION_POLICY"] = notificationPolicyPermission
                                            }

// from line 165 of the first commit
                                                var pictureInPicturePermission: IPermission? = PermissionRegistry.findPermission("android.permission.PICTURE_IN_PICTURE")
                                                if (pictureInPicturePermission == null) {
                                                    pictureInPicturePermission = PictureInPicturePermission()
                                                    PermissionRegistry.permissionsByName["android.permission.PICTURE_IN_PICTURE"] = pictureInPicturePermission
                                                }

// from line 173 of the first commit
                                                    var exactAlarmPermission: IPermission? = PermissionRegistry.findPermission("android.permission.SCHEDULE_EXACT_ALARM")
                                                    if (exactAlarmPermission == null) {
                                                        exactAlarmPermission = ScheduleExactAlarmPermission()
                                                        PermissionRegistry.permissionsByName["android.permission.SCHEDULE_EXACT_ALARM"] = exactAlarmPermission
                                                    }

// from line 181 of the first commit
                                                        var fullScreenIntentPermission: IPermission? = PermissionRegistry.findPermission("android.permission.USE_FULL_SCREEN_INTENT")
                                                        if (fullScreenIntentPermission == null) {
                                                            fullScreenIntentPermission = UseFullScreenIntentPermission()
                                                            PermissionRegistry.permissionsByName["android.permission.USE_FULL_SCREEN_INTENT"] = fullScreenIntentPermission
                                                        }

// from line 189 of the first commit
                                                            var installedAppsPermission: IPermission? = PermissionRegistry.findPermission("com.android.permission.GET_INSTALLED_APPS")
                                                            /**
                                                             * The lookup and the key both use this full string,
                                                             * so the entry is kept apart from any entry that
                                                             * carries the android.permission prefix.
                                                             */
                                                            if (installedAppsPermission == null) {
                                                                installedAppsPermission = GetInstalledAppsPermission()
                                                                PermissionRegistry.permissionsByName["com.android.permission.GET_INSTALLED_APPS"] = installedAppsPermission
                                                            }

// from line 197 of the first commit
                                                                var postNotificationsPermission: IPermission? = PermissionRegistry.findPermission("android.permission.POST_NOTIFICATIONS")
                                                                if (postNotificationsPermission == null) {
                                                                    postNotificationsPermission = PostNotificationsPermission()
                                                                    PermissionRegistry.permissionsByName["android.permission.POST_NOTIFICATIONS"] = postNotificationsPermission
                                                                }

// from line 205 of the first commit
                                                                    var bluetoothScanPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BLUETOOTH_SCAN")
                                                                    if (bluetoothScanPermission == null) {
                                                                        bluetoothScanPermission = BluetoothScanPermission()
                                                                        PermissionRegistry.permissionsByName["android.permission.BLUETOOTH_SCAN"] = bluetoothScanPermission
                                                                    }

// from line 213 of the first commit
                                                                        var bluetoothConnectPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BLUETOOTH_CONNECT")
                                                                        if (bluetoothConnectPermission == null) {
                                                                            bluetoothConnectPermission = BluetoothConnectPermission()
                                                                            PermissionRegistry.permissionsByName["android.permission.BLUETOOTH_CONNECT"] = bluetoothConnectPermission
                                                                        }

// from line 221 of the first commit
                                                                            var bluetoothAdvertisePermission: IPermission? = PermissionRegistry.findPermission("android.permission.BLUETOOTH_ADVERTISE")
                                                                            if (bluetoothAdvertisePermission == null) {
                                                                                bluetoothAdvertisePermission = BluetoothAdvertisePermission()
                                                                                PermissionRegistry.permissionsByName["android.permission.BLUETOOTH_ADVERTISE"] = bluetoothAdvertisePermission
                                                                            }

// from line 229 of the first commit
                                                                                var nearbyWifiPermission: IPermission? = PermissionRegistry.findPermission("android.permission.NEARBY_WIFI_DEVICES")
                                                                                if (nearbyWifiPermission == null) {
                                                                                    nearbyWifiPermission = NearbyWifiDevicesPermission()
                                                                                    PermissionRegistry.permissionsByName["android.permission.NEARBY_WIFI_DEVICES"] = nearbyWifiPermission
                                                                                }

// from line 249 of the first commit
                                                                                    var backgroundLocationPermission: IPermission? = PermissionRegistry.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
                                                                                    if (backgroundLocationPermission == null) {
                                                                                        backgroundLocationPermission = AccessBackgroundLocationPermission()
                                                                                        PermissionRegistry.permissionsByName["android.permission.ACCESS_BACKGROUND_LOCATION"] = backgroundLocationPermission
                                                                                    }

// from line 257 of the first commit
                                                                                        var mediaLocationPermission: IPermission? = PermissionRegistry.findPermission("android.permission.ACCESS_MEDIA_LOCATION")
                                                                                        if (mediaLocationPermission == null) {
                                                                                            mediaLocationPermission = AccessMediaLocationPermission()
                                                                                            PermissionRegistry.permissionsByName["android.permission.ACCESS_MEDIA_LOCATION"] = mediaLocationPermission
                                                                                        }

// from line 267 of the first commit
                                                                                            var bodySensorsBackgroundPermission: IPermission? = PermissionRegistry.findPermission("android.permission.BODY_SENSORS_BACKGROUND")
                                                                                            if (bodySensorsBackgroundPermission == null) {
                                                                                                bodySensorsBackgroundPermission = BodySensorsBackgroundPermission()
                                                                                                PermissionRegistry.permissionsByName["android.permission.BODY_SENSORS_BACKGROUND"] = bodySensorsBackgroundPermission
                                                                                            }

// from line 275 of the first commit
                                                                                                var phoneNumbersPermission: IPermission? = PermissionRegistry.findPermission("android.permission.READ_PHONE_NUMBERS")
                                                                                                if (phoneNumbersPermission == null) {
                                                                                                    phoneNumbersPermission = ReadPhoneNumbersPermission()
                                                                                                    PermissionRegistry.permissionsByName["android.permission.READ_PHONE_NUMBERS"] = phoneNumbersPermission
                                                                                                }

// from line 283 of the first commit
                                                                                                    var recordAudioPermission: IPermission? = PermissionRegistry.findPermission("android.permission.RECORD_AUDIO")
                                                                                                    if (recordAudioPermission == null) {
                                                                                                        // This is built the same way as the camera entry and
                                                                                                        // stored under the new instance's own permission
                                                                                                        // name.
                                                                                                        val newRecordAudioPermission = StandardDangerousPermission("android.permission.RECORD_AUDIO", null, 23)
                                                                                                        // As with the camera entry, the local variable and
                                                                                                        // the stored entry are one object.
                                                                                                        recordAudioPermission = newRecordAudioPermission
                                                                                                        // The store and the lookup agree only while
                                                                                                        // permissionName returns the string given to the
                                                                                                        // constructor. Otherwise the entry sits under a
                                                                                                        // different key.
                                                                                                        PermissionRegistry.permissionsByName[newRecordAudioPermission.permissionName] = recordAudioPermission
                                                                                                    }

// from line 332 of the first commit

    /**
     * Fragment results are handed on together with this same callback, so both paths report to one
     * place.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // requestKey and result are passed on together with callback and are not read here.
        oOooOęoOooOၑę(callback, requestKey, result)
    }
