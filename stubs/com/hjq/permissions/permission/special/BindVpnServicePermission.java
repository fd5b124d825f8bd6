// Stand-in for XXPermissions' BindVpnServicePermission: running a VPN service (granted in the system's VPN consent dialog).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import com.hjq.permissions.permission.common.SpecialPermission;

public class BindVpnServicePermission extends SpecialPermission {

    public BindVpnServicePermission() {
        super("android.permission.BIND_VPN_SERVICE", 14);
    }

    @Override
    protected boolean isGrantedOnThisVersion(Context context) {
        return VpnService.prepare(context) == null;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        // prepare() gives the consent screen while consent is missing, or null once it is given.
        Intent intent = VpnService.prepare(context);
        return intent != null ? intent : appDetailsIntent(context);
    }
}
