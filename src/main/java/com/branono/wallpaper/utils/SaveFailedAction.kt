/*
 * A suspend action that sends a fixed save-failed message to the listener's onError; the scope is
 * unused.
 */
package com.branono.wallpaper.utils

import kotlinx.coroutines.CoroutineScope

class SaveFailedAction(private val callback: DownloadListener) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onError("保存到图库失败")
    }
}
