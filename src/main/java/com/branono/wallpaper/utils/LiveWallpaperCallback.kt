package com.branono.wallpaper.utils

/**
 * Told about a video handed to the live wallpaper: errors as text, and the download progress.
 */
interface LiveWallpaperCallback {
    fun showError(error: String)

    /**
     * The empty default lets implementers ignore progress.
     */
    fun onProgress(progress: Int) {}
}
