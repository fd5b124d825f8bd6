package com.bumptech.glide

/** Error log with the exception; the same as the facade's error log. */
object LogUtils {
    @JvmStatic
    fun logError(msg: String, e: Throwable) = oOOoou15foOOooucb5u15f_2.`O0OOoŨO0OOoચŨ`(msg, e)
}
