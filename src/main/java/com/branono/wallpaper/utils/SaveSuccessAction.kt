/*
 * A suspend action that passes the saved Uri, as its toString form, to the listener's onSuccess;
 * the scope is unused.
 */
package com.branono.wallpaper.utils

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class SaveSuccessAction(private val callback: DownloadListener, private val savedUri: Uri) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onSuccess(savedUri.toString())
    }
}
