package com.bumptech.glide

/** Error log with the exception; the same as [AppHelpers.logError]. */
object LogUtils {
    /**
     * JvmStatic lets Java code call LogUtils.logError without going through INSTANCE.
     */
    @JvmStatic
    fun logError(msg: String, e: Throwable) = AppHelpers.logError(msg, e)
}
