package com.dream.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object StringUtils {
    /** The device's Android ID folded into 8 decimal digits, e.g. "04817263". */
    @SuppressLint("HardwareIds")
    fun get8DigitAndroidId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        // The mask makes the hash unsigned (0 to 4294967295) before keeping its last 8 digits;
        // e.g. 4294967295 gives 94967295.
        val folded = (androidId.hashCode().toLong() and 0xffffffffL) % 100_000_000L
        return String.format("%08d", folded)
    }
}
