/*
 * Shows a short toast carrying the failed download's exception message.
 */
package com.app.splash.utils

import android.widget.Toast

suspend fun ShareImageCache.showDownloadError(e: Exception) {
    Toast.makeText(context, "图片下载失败: ${e.message}", Toast.LENGTH_SHORT).show()
}
