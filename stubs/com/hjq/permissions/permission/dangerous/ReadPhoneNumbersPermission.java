// Stand-in for XXPermissions' ReadPhoneNumbersPermission: reading the device's phone numbers (Android 8+; before it, phone state covers it).
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class ReadPhoneNumbersPermission extends DangerousPermission {

    public ReadPhoneNumbersPermission() {
        super("android.permission.READ_PHONE_NUMBERS", 26);
    }

    @Override
    protected String getOldPermissionName() {
        return "android.permission.READ_PHONE_STATE";
    }
}
