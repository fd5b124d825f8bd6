/*
 * Downloads an image with Glide into a file, copies it into the app's external Pictures directory
 * under a timestamped name, stores that copy in the receiver's cachedFile, then opens the share
 * chooser on the main thread. Any exception thrown along the way is printed and reported to the
 * user through showDownloadError on the main thread.
 */
package com.app.splash.utils

import android.content.Intent
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShareImageCache.shareImage(
    imageUrl: String,
    shareLauncher: ActivityResultLauncher<Intent>
) {
    try {
        // 1. 下载图片（阻塞等待下载结果）
        val futureTarget = Glide.with(context)
            .asFile()
            .load(imageUrl)
            .submit()
        // get() blocks until Glide finishes or throws, so it runs off the main thread.
        val cacheFile = withContext(Dispatchers.IO) { futureTarget.get() }

        // 2. 创建缓存文件
        val filename = "shared_img_${System.currentTimeMillis()}.jpg"
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        dir?.mkdirs()

        // cachedFile stays null when getExternalFilesDir returns null, and launchShareChooser then
        // shows a toast instead of sharing.
        cachedFile = dir?.let {
            File(it, filename).apply {
                cacheFile.copyTo(this)
            }
        }

        // 释放下载请求
        Glide.with(context).clear(futureTarget)

        // 3. 唤起分享
        withContext(Dispatchers.Main) {
            launchShareChooser(shareLauncher)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // 使用协程调度器切换到主线程
        withContext(Dispatchers.Main) {
            showDownloadError(e)
        }
    }
}
