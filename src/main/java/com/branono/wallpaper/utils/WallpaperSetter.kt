/*
 * Fetches an image URL on the IO dispatcher, decodes it to a Bitmap, and applies it through
 * WallpaperManager either to both home and lock screens or to the home screen only. Both functions
 * follow the same flow. A download or decode failure returns false before any wallpaper is
 * touched. Each setBitmap call is tried on its own, and the result is true only if every requested
 * screen was set.
 */
package com.branono.wallpaper.utils

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

object WallpaperSetter {


    suspend fun setBothWallpapers(context: Context, imageUrl: String):
            Boolean {
        try {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    val url = URL(imageUrl)
                    val connection = url.openConnection()
                    connection.connect()
                    val input = connection.getInputStream()
                    // decodeStream returns null for data it cannot decode, which leads to the same
                    // false result as a network exception.
                    return@withContext input.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext null;
                }
            }

            if (null == bitmap) {
                return false
            }

            val wallpaperManager = WallpaperManager.getInstance(context)
            var homeSet = false;
            var lockSet = false;
            try {
                // A null crop uses the whole bitmap, true allows backup, and FLAG_SYSTEM targets
                // the home screen.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                homeSet = true;
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }

            // The lock screen is tried even if the home call failed, so one screen may change
            // while the function still returns false.
            try {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                lockSet = true;
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }

            // For example, if the home screen is set but the lock call throws, the result is true
            // && false = false.
            return homeSet && lockSet;
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return false;
    }

    suspend fun setHomeWallpaper(context: Context, imageUrl: String):
            Boolean {
        try {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    val url = URL(imageUrl)
                    val connection = url.openConnection()
                    connection.connect()
                    val input = connection.getInputStream()
                    return@withContext input.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext null;
                }
            }

            if (null == bitmap) {
                return false
            }

            val wallpaperManager = WallpaperManager.getInstance(context)
            var homeSet = false;

            try {
                // Only the home screen is requested, and no lock-screen call is made here.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                homeSet = true;
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }

            return homeSet;
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return false;
    }
}
