package com.branono.azdtmfbz.tab2.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Saves a downloaded image to the album and reports the outcome on the UI thread. Mode 0 is the
 * avatar screen (JPEG), 1 the GIF screen; the same mode picks the texts of the result runnables.
 */
class GifDownloadCallback(val mode: Int, val context: Context, val activity: Activity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread(DownloadExceptionRunnable(context, e, mode))
    }

    override fun onResponse(call: Call, response: Response) {
        // An unsuccessful status and a missing body both count as failure.
        val bytes = if (response.isSuccessful) response.body?.bytes() else null
        if (bytes == null) {
            // Closed here because the body was not read; bytes() closes it on the success path.
            response.close()
            activity.runOnUiThread(DownloadResponseRunnable(context, response, mode))
            return
        }
        try {
            // Only an IOException from the save goes to the error runnable; saveImage itself
            // reports a MediaStore refusal as false.
            val savedToAlbum = saveImage(bytes)
            activity.runOnUiThread(SaveResultRunnable(mode, savedToAlbum, context))
        } catch (e: IOException) {
            activity.runOnUiThread(DownloadExceptionRunnable(context, e, mode))
        }
    }

    /**
     * From Android 10 the image goes into the shared Pictures album through MediaStore; before it,
     * into the public Pictures folder, which the media scanner adds to the album. When MediaStore
     * refuses the entry, the file is kept in the app's own pictures folder and false is returned.
     */
    private fun saveImage(bytes: ByteArray): Boolean {
        val isGif = mode == 1
        // For example "gif_1700000000000.gif" or "avatar_1700000000000.jpg"; the millisecond stamp
        // keeps repeated saves apart.
        val name = (if (isGif) "gif_" else "avatar_") + System.currentTimeMillis() + (if (isGif) ".gif" else ".jpg")
        val mimeType = if (isGif) "image/gif" else "image/jpeg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // A null uri falls through to the file path below, even on Q and later.
            if (uri != null) {
                // A row with no writable stream is reported as an IOException, which onResponse
                // catches.
                val stream = resolver.openOutputStream(uri) ?: throw IOException("无法写入相册")
                stream.use { it.write(bytes) }
                return true
            }
        }
        // Below Q this is the public Pictures folder; from Q on it is reached only when MediaStore
        // gave no uri.
        val inAlbum = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        val dir = if (inAlbum) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        } else {
            // Without external storage the file goes to internal app files.
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        }
        dir.mkdirs()
        val file = File(dir, name)
        file.writeBytes(bytes)
        // The scan runs for both folders, and MediaScanListener gets the same mode.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), MediaScanListener(mode))
        // true only below Q, where the public folder is part of the album.
        return inAlbum
    }
}
