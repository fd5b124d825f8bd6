/*
 * Reads the platform's SDK extension version for the Android R (API 30) extension through
 * SdkExtensions.
 */
package com.branono.azdtmfbz.tab2.activity;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class ExtensionVersionUtil {
    /**
     * 获取SDK扩展版本
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
