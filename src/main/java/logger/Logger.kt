package logger

import com.dream.baselib.utils.AppLogger

/** Log helpers under the logger package; all of them write through [AppLogger]. */
object Logger2 {
    /**
     * Goes through AppLogger.log, not a level method such as d or e.
     */
    fun log(owner: Any?, msg: String) = AppLogger.instance().log(AppLogger.tagOf(owner), msg)
}

/**
 * The tag comes from the receiver.
 */
fun Any.logD(msg: String) = AppLogger.instance().d(AppLogger.tagOf(this), msg)

fun Any.logE(msg: String) = AppLogger.instance().e(AppLogger.tagOf(this), msg)

fun logDebug(owner: Any?, msg: String) = AppLogger.instance().d(AppLogger.tagOf(owner), msg)
