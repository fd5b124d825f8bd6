package logging

import com.dream.baselib.utils.AppLogger

/** Log helpers under the logging package; all of them write through [AppLogger]. */
object Logger2 {
    fun i(owner: Any?, msg: String) = AppLogger.instance().i(AppLogger.tagOf(owner), msg)

    fun d(owner: Any?, msg: String) = AppLogger.instance().d(AppLogger.tagOf(owner), msg)
}

/**
 * LogUtils.d and Logger2.d do the same: a debug log tagged from owner.
 */
object LogUtils {
    fun d(owner: Any?, msg: String) = AppLogger.instance().d(AppLogger.tagOf(owner), msg)
}

/** Debug log tagged with the receiver. */
fun Any.log(msg: String) = AppLogger.instance().d(AppLogger.tagOf(this), msg)

/** Error log tagged with the receiver, kept in the log file. */
fun Any.logE(msg: String) = AppLogger.instance().e(AppLogger.tagOf(this), msg)

/** Debug log under the common tag. */
fun logc(msg: String) = AppLogger.instance().d("logc", msg)
