/*
 * A suspend action that reports the captured exception's message to the listener's onError,
 * ignoring its scope.
 */
package com.branono.wallpaper.utils

import kotlinx.coroutines.CoroutineScope

class DownloadExceptionAction(private val callback: DownloadListener,private val e: Exception) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onError("下载异常: ${e.message}")
    }
}
