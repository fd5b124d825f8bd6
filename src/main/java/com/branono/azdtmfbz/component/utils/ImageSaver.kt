package com.branono.azdtmfbz.component.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves a wallpaper image to the gallery (Pictures/FreeWallpaper). The result reaches the callback
 * on the main thread as (success, message).
 */
class ImageSaver(context: Context) {
    /**
     * Application context, so a save that is still running does not hold on to an activity.
     */
    private val context: Context = context.applicationContext

    fun downloadAndSave(imageUrl: String, callback: (Boolean, String) -> Unit) {
        // This scope is never cancelled, so the save finishes and calls back even after the caller
        // is gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val bitmap = downloadBitmap(imageUrl)
                // A null bitmap reports a download failure before any gallery entry is inserted.
                if (bitmap == null) {
                    withContext(Dispatchers.Main) { notifyDownloadFailure(callback) }
                    return@launch
                }
                val saved = saveToGallery(bitmap)
                withContext(Dispatchers.Main) {
                    if (saved) notifySaveSuccess(callback) else notifySaveFailure(callback)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reportError(callback, e) }
            }
        }
    }

    private fun saveToGallery(bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "wallpaper_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android 10, so older versions get no FreeWallpaper
            // subfolder from this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/FreeWallpaper")
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // False when the stream cannot be opened or compress fails; 100 is the highest JPEG
        // quality.
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }
}
