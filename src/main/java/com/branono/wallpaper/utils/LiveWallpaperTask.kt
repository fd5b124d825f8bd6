package com.branono.wallpaper.utils

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.branono.azdtmfbz.wallpaper.service.WallpaperService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands a video to this app's live wallpaper: stores its path where the engine reads it
 * ("wallpaper_prefs"/"wallpaper_video_path"; the engine caches an http video itself) and opens
 * the system live-wallpaper preview for the service.
 */
class LiveWallpaperTask(
    private val activity: FragmentActivity,
    private val videoUrl: String,
    private val callback: LiveWallpaperCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // apply() updates the in-memory preferences at once and writes to disk later; the path is
        // stored before the preview opens.
        activity.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
            .edit()
            .putString("wallpaper_video_path", videoUrl)
            .apply()
        // startActivity runs on Main, whichever dispatcher invoke is called on.
        withContext(Dispatchers.Main) {
            try {
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(activity, WallpaperService::class.java)
                )
                activity.startActivity(intent)
            } catch (e: Exception) {
                callback.showError("无法启动壁纸设置: ${e.message}")
            }
        }
    }
}
