package com.dream.baselib.net

/**
 * Handlers given to kObserveNetResult; every value the observed data delivers is a success (the
 * view models publish a value only when the request succeeded).
 */
class NetResult<T> {
    var succeed: ((T) -> Unit)? = null

    /**
     * A later call replaces the earlier handler. Only one is kept.
     */
    fun onSucceed(block: (T) -> Unit) {
        succeed = block
    }
}
