package com.dream.baselib.utils;

/**
 * The permission items a request can name; sealed, so a Kotlin when over an item needs no else.
 */
public abstract sealed class UtilBase permits CameraItem, ManageStorageItem, ReadStorageItem, WriteStorageItem,
        InstallPackagesItem, WriteSettingsItem, SystemAlertWindowItem, PackageUsageStatsItem,
        IgnoreBatteryOptimizationsItem, BindVpnServiceItem, NotificationPolicyItem, PictureInPictureItem,
        ExactAlarmItem, FullScreenIntentItem, InstalledAppsItem, PostNotificationsItem, BluetoothScanItem,
        BluetoothConnectItem, BluetoothAdvertiseItem, NearbyWifiDevicesItem, MediaImagesItem, MediaVideoItem,
        MediaAudioItem, MediaVisualUserSelectedItem, FineLocationItem, CoarseLocationItem, BackgroundLocationItem,
        MediaLocationItem, BodySensorsItem, BodySensorsBackgroundItem, PhoneNumbersItem, RecordAudioItem {}
