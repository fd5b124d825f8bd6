package log

import com.dream.baselib.utils.AppLogger

/** Log helpers under the log package; all of them write through [AppLogger]. */
object Logger2 {
    fun info(owner: Any?, msg: String) = AppLogger.instance().i(AppLogger.tagOf(owner), msg)

    fun error(owner: Any?, msg: String) = AppLogger.instance().e(AppLogger.tagOf(owner), msg)
}

/**
 * The receiver itself gives the tag through AppLogger.tagOf.
 */
fun Any.d(msg: String) = AppLogger.instance().d(AppLogger.tagOf(this), msg)

fun Any.e(msg: String) = AppLogger.instance().e(AppLogger.tagOf(this), msg)
