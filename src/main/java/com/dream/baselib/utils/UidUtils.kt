package com.dream.baselib.utils

import android.content.Context

/**
 * The uid is the device id, so it changes whenever that id changes.
 */
object UidUtils {
    /** The user id the server knows this install by: the device id. */
    fun getUid(context: Context): String = AppUtils.getDeviceId(context)
}
