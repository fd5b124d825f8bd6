/*
 * Delivers a progress value to the callback's onProgress on the main thread.
 */
package com.branono.wallpaper.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyProgress(callback: LiveWallpaperCallback, progress: Int) {
    withContext(Dispatchers.Main) {
        callback.onProgress(progress)
    }
}
