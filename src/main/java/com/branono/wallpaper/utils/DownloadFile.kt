/*
 * Downloads a URL with a blocking HttpURLConnection GET into a local file, streaming it in
 * 4096-byte chunks and reporting percent progress to the DownloadListener on the main dispatcher.
 * On Android 10 and later the file goes into the app cache directory, and on older versions into
 * the public Downloads directory. A non-200 response or any exception returns null, and success
 * returns the written file.
 */
package com.branono.wallpaper.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun downloadFile(
    url: String,
    context: Context,
    fileName: String,
    callback: DownloadListener,
): File? {
    return try {
        val apiUrl = URL(url)
        val conn = apiUrl.openConnection() as HttpURLConnection
        conn.connectTimeout = 30000
        conn.readTimeout = 30000
        conn.requestMethod = "GET"

        val resCode = conn.responseCode
        // Only 200 counts as success, so a 206 or another 2xx code also returns null before any
        // body is read.
        if (resCode != HttpURLConnection.HTTP_OK) {
            Log.e("DownloadUtils", "下载失败，响应码: $resCode")
            return null
        }

        // This is -1 when the server sends no length, and then no progress is reported.
        val total = conn.contentLengthLong
        val input: InputStream = conn.inputStream
        // 确定保存目录
        val dest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上保存到应用缓存目录
            File(context.cacheDir, fileName)
        } else {
            // Android 10 以下保存到公共下载目录
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!dir.exists()) dir.mkdirs()
            File(dir, fileName)
        }

        val fos = FileOutputStream(dest)
        val buffer = ByteArray(4096)
        var bytesRead: Int
        var totalRead: Long = 0

        // 循环读取输入流写入文件，已知总长度时更新进度
        while (input.read(buffer).also { bytesRead = it } != -1) {
            fos.write(buffer, 0, bytesRead)
            totalRead += bytesRead
            if (total > 0) {
                // Multiplying before dividing keeps precision in Long arithmetic; for example,
                // 2048 of 8192 bytes gives 2048*100/8192 = 25.
                val percent =
                    (totalRead * 100 / total).toInt()        // 计算当前进度百分比
                // Progress is posted once per chunk, so the listener can receive the same percent
                // several times.
                withContext(Dispatchers.Main) {
                    callback.onProgress(percent)
                }
            }
        }
        fos.flush()
        fos.close()
        input.close()
        dest
    } catch (e: Exception) {
        Log.e("DownloadUtils", "下载文件异常", e)
        null
    }
}
