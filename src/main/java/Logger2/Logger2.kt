package Logger2

import com.dream.baselib.utils.AppLogger

/** Error log tagged with the owner; writes through [AppLogger]. */
fun logError(owner: Any?, msg: String) = AppLogger.instance().e(AppLogger.tagOf(owner), msg)
