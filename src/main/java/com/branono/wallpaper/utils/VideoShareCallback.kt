package com.branono.wallpaper.utils

/**
 * Told about a video handed to the live wallpaper: errors as text, and the download progress.
 */
interface VideoShareCallback {
    fun showError(error: String)

    fun onShareProgress(progress: Int) {}
}
