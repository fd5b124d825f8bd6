/*
 * Downloads a video in the background and registers it in the device's MediaStore video collection
 * so it appears in the gallery. The outcome is reported to a DownloadListener on the main thread.
 * downloadVideo checks the storage permission, launches a coroutine that fetches the file, then
 * hands the file to saveVideoToGallery. It picks one of four result actions depending on which
 * step yielded null or threw. saveVideoToGallery writes through the content resolver on Q and
 * later, and registers the existing file path on older versions.
 */
package com.branono.wallpaper.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDownloader {
    companion object {
        private val TAG = "DownloadUtils"

        /**
         * Created on first access; SYNCHRONIZED makes concurrent first callers receive the same
         * object.
         */
        val instance: VideoDownloader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoDownloader() }
    }

    /**
     * Returns the inserted content Uri, or null if the insert yields null or any step throws,
     * since every exception is caught here and logged.
     */
    private fun saveVideoToGallery(context: Context, videoFile: File): Uri? {
        return try {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, videoFile.name)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                // DATE_ADDED is stored in seconds, so for example 12345678 ms becomes 12345.
                put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                // 设置视频时长
                put(MediaStore.Video.Media.DURATION, try {
                    // Duration comes from preparing the file locally; any failure stores 0 instead
                    // of aborting the save. The player is released either way.
                    MediaPlayer().let { player ->
                        try {
                            player.setDataSource(videoFile.absolutePath)
                            player.prepare()
                            player.duration.toLong()
                        } finally { player.release() }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "获取视频时长失败", e)
                    0L
                })

                // From Q on, the row names a folder under Movies and stays hidden with IS_PENDING
                // 1 until its bytes are written; before Q the row points at the already downloaded
                // file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "FreeWallpaper")
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                } else {
                    put(MediaStore.MediaColumns.DATA, videoFile.absolutePath)
                }
            }

            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)

            uri?.let { fileUri ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Only on Q and later are bytes copied into the resolver-owned file, because
                    // the older path reuses the original file in place.
                    resolver.openOutputStream(fileUri)?.use { os ->
                        videoFile.inputStream().use { it.copyTo(os) }
                    }
                    // Clearing the values makes the update change only IS_PENDING, which makes the
                    // finished entry visible.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(fileUri, contentValues, null, null)
                }
            }

            // 强制扫描文件
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Older versions need an explicit scan of the file path; newer ones were written
                // through the resolver.
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoFile)))
            }

            uri
        } catch (e: Exception) {
            Log.e(TAG, "保存视频到图库失败", e)
            null
        }
    }

    /**
     * Returns at once; the result always arrives later through the listener on the main thread,
     * except the permission error below.
     */
    fun downloadVideo(context: FragmentActivity,
                      videoUrl: String, callback: DownloadListener
    ) {
        // 检查权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            // Reported synchronously on the caller's thread, with no coroutine started.
            callback.onError("缺少存储权限")
            return
        }

        // GlobalScope is not bound to the activity's lifecycle, so the work is not cancelled when
        // the activity goes away.
        GlobalScope.launch(Dispatchers.IO) {
            // The millisecond timestamp keeps file names distinct unless two downloads start in
            // the same millisecond.
            val videoFileName = "video_${System.currentTimeMillis()}.mp4"
            try {
                val videoFile = withContext(Dispatchers.IO) {
                    downloadFile(
                        videoUrl,
                        context,
                        videoFileName,
                        callback
                    )
                }

                // A null file leads to DownloadFailedAction, a null Uri to SaveFailedAction, and a
                // Uri to SaveSuccessAction.
                videoFile?.let {
                    val uri = saveVideoToGallery(context, it)
                    uri?.let {
                        // Each action is the block run on Main.
                        withContext(Dispatchers.Main,
                            SaveSuccessAction(
                                callback,
                                uri
                            )
                        )
                    } ?: run {
                        withContext(Dispatchers.Main,
                            SaveFailedAction(
                                callback
                            )
                        )
                    }
                } ?: run {
                    withContext(Dispatchers.Main, DownloadFailedAction(callback))
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown inside the main-thread success or failure
                // actions, which then report as a download exception.
                Log.e(TAG, "下载视频失败", e)
                withContext(Dispatchers.Main, DownloadExceptionAction(callback, e))
            }
        }
    }
}
