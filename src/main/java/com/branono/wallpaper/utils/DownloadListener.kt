package com.branono.wallpaper.utils

/**
 * Result of a video download: progress (percent, on Main), then success with the saved item's
 * URI or an error text.
 */
interface DownloadListener {
    fun onSuccess(filePath: String)

    /**
     * error is text to show the user, not an exception.
     */
    fun onError(error: String)

    fun onProgress(progress: Int)
}
