/*
 * Turns the cached copy into a content URI under the app's FileProvider authority and launches an
 * ACTION_SEND chooser through the given launcher; without a cached file it only shows a toast.
 */
package com.app.splash.utils

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider

suspend fun ShareImageCache.launchShareChooser(launcher: ActivityResultLauncher<Intent>) {
    val uri = cachedFile?.let {
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            it
        )
    } ?: run {
        Toast.makeText(context, "无法保存图片用于分享", Toast.LENGTH_SHORT).show()
        return
    }

    Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_TEXT, "分享一张图片")
        // Lets the chosen app read the content URI.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }.also {
        val chooser = Intent.createChooser(it, "选择分享方式")
        launcher.launch(chooser)
    }
}
