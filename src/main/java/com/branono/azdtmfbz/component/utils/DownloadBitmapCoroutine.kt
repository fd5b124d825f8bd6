/*
 * Fetches an image from a URL and decodes it to a Bitmap, returning null on any exception.
 */
package com.branono.azdtmfbz.component.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadBitmap(imageUrl: String): Bitmap? {
    return try {
        val url = URL(imageUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        // decodeStream also returns null for data it cannot decode.
        connection.inputStream.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
