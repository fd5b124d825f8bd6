/*
 * Runs a live wallpaper whose engine plays a muted, looping video from the path stored under
 * "wallpaper_video_path" in the "wallpaper_prefs" preferences. The engine keeps one MediaPlayer,
 * and startVideo releases the old one before building a new one. Visibility and surface callbacks
 * pause, resume, rebind or rebuild the player, guarded by the prepared flag, because MediaPlayer
 * throws IllegalStateException in the wrong state. Local paths play directly. An http(s) URL plays
 * from a non-empty file in filesDir/video_cache if one exists, and otherwise streams.
 */
package com.branono.azdtmfbz.wallpaper.service

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import androidx.constraintlayout.helper.widget.PostedTasks
import com.efs.sdk.base.core.util.Log
import player.LoopCompletionListener
import player.PlayerErrorListener
import java.io.File
import java.io.IOException

class WallpaperService : android.service.wallpaper.WallpaperService() {
    override fun onCreateEngine(): Engine {
        return VideoWallpaperEngine(this)
    }

    inner class VideoWallpaperEngine(
        val wallpaperService: WallpaperService
    ) : Engine(), SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Null before the first load and after releasePlayer, and also when startVideo returns
         * early.
         */
        var player: MediaPlayer? = null
        /**
         * Assigned in onCreate, so getVideoPath or onDestroy called before it would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var prefs: SharedPreferences
        @JvmField
        var prepared = false
        @JvmField
        var visible = false
        /**
         * The path the last startVideo accepted; onVisibilityChanged compares it with the stored
         * path to spot a changed wallpaper.
         */
        var currentVideoPath: String? = null
        @JvmField
        var isLocalSource = false

        val mainHandler = Handler(Looper.getMainLooper())

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            setTouchEventsEnabled(false)
            prefs = wallpaperService.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
            prefs.registerOnSharedPreferenceChangeListener(this)
            // If the player is still unprepared when onSurfaceCreated runs, that callback calls
            // startVideo again, which first releases this player.
            startVideo(surfaceHolder)
        }

        override fun onDestroy() {
            prefs.unregisterOnSharedPreferenceChangeListener(this)
            // A null token removes every pending callback, including any 300 ms reload posted by
            // onSharedPreferenceChanged, so none runs after release.
            mainHandler.removeCallbacksAndMessages(null)
            releasePlayer()
            super.onDestroy()
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            if (key == "wallpaper_video_path") {
                Log.d("VideoWallpaper", "壁纸路径已更改")
                // Each change posts its own delayed task; a second change within 300 ms adds
                // another rather than replacing the first.
                mainHandler.postDelayed(PostedTasks(this, 11), 300)
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                // Both values are null when no path is set; the player == null branch then calls
                // startVideo, which only logs and returns.
                if (getVideoPath() != currentVideoPath) {
                    Log.d("VideoWallpaper", "检测到壁纸已更改，重新加载视频")
                    startVideo(getSurfaceHolder())
                } else if (player != null && prepared) {
                    // Muted again before resuming, in line with startVideo.
                    player?.setVolume(0f, 0f)
                    try {
                        player?.start()
                    } catch (e: IllegalStateException) {
                        Log.e("VideoWallpaper", "开始播放失败", e)
                        // A start rejected by the player's state falls back to a full rebuild from
                        // the stored path.
                        startVideo(getSurfaceHolder())
                    }
                } else if (player == null) {
                    startVideo(getSurfaceHolder())
                }
            } else {
                if (player != null && prepared) {
                    try {
                        player?.pause()
                    } catch (e: IllegalStateException) {
                        Log.e("VideoWallpaper", "暂停播放失败", e)
                    }
                }
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // A prepared player is moved to the new surface and keeps its position; otherwise the
            // video is rebuilt.
            if (player != null && prepared) {
                try {
                    player?.setSurface(holder.surface)
                } catch (e: Exception) {
                    Log.e("VideoWallpaper", "更新Surface失败", e)
                    startVideo(holder)
                }
            } else {
                startVideo(holder)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            if (player != null && prepared) {
                try {
                    player?.pause()
                } catch (e: IllegalStateException) {
                    Log.e("VideoWallpaper", "Surface销毁时暂停失败", e)
                }
            }
        }

        fun startVideo(holder: SurfaceHolder) {
            try {
                // Releasing first keeps at most one player alive and clears prepared before the
                // new one starts preparing.
                releasePlayer()
                val videoPath = getVideoPath()
                if (videoPath.isNullOrEmpty()) {
                    Log.e("VideoWallpaper", "未设置视频源")
                    return
                }
                // Recorded before the file checks, so a bad local path still counts as current;
                // only the player == null branch retries it on visibility.
                currentVideoPath = videoPath
                Log.d("VideoWallpaper", "正在加载视频源: $videoPath")
                player = MediaPlayer().apply {
                    val uri: Uri
                    isLocalSource = !(videoPath.startsWith("http://") || videoPath.startsWith("https://"))
                    if (isLocalSource) {
                        val file = File(videoPath)
                        if (!file.exists() || !file.isFile || !file.canRead()) {
                            Log.e("VideoWallpaper", "本地视频文件不存在或无法读取: $videoPath")
                            // apply is inline, so this returns from startVideo itself and player
                            // stays null.
                            return
                        }
                        setDataSource(file.absolutePath)
                    } else {
                        val cacheFile = getCacheFile(videoPath)
                        // A zero-length cache file is ignored and the URL is streamed instead.
                        if (cacheFile.exists() && cacheFile.length() > 0) {
                            Log.d("VideoWallpaper", "使用缓存的视频文件: ${cacheFile.absolutePath}")
                            setDataSource(cacheFile.absolutePath)
                        } else {
                            Log.d("VideoWallpaper", "使用网络视频源: $videoPath")
                            uri = Uri.parse(videoPath)
                            setDataSource(wallpaperService.applicationContext, uri)
                        }
                    }
                    setVolume(0f, 0f)
                    setSurface(holder.surface)
                    isLooping = true
                    setOnPreparedListener {
                        prepared = true
                        Log.d("VideoWallpaper", "视频准备完成，开始播放")
                        try {
                            start()
                        } catch (e: IllegalStateException) {
                            Log.e("VideoWallpaper", "准备后开始播放失败", e)
                        }
                    }
                    // An error drops the player (and a remote source's cached copy) instead of
                    // restarting without end.
                    setOnErrorListener(PlayerErrorListener(this@VideoWallpaperEngine))
                    // With isLooping set this rarely fires; it restarts playback while visible.
                    setOnCompletionListener(LoopCompletionListener(this@VideoWallpaperEngine))
                    // Returns at once; playback starts only in the prepared listener above.
                    prepareAsync()
                }
            } catch (e: IOException) {
                Log.e("VideoWallpaper", "设置视频源失败", e)
            } catch (e: Exception) {
                Log.e("VideoWallpaper", "初始化MediaPlayer失败", e)
            }
        }

        /**
         * Creates video_cache on first use; the name comes from String.hashCode, which can be
         * negative, e.g. "video_-1234.mp4".
         */
        fun getCacheFile(url: String): File {
            val cacheDir = File(wallpaperService.filesDir, "video_cache")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // 以地址的哈希值作为缓存文件名
            val filename = "video_${url.hashCode()}.mp4"
            return File(cacheDir, filename)
        }

        fun releasePlayer() {
            try {
                // If stop throws, the catch skips release and player keeps its reference; prepared
                // is still cleared in finally.
                player?.let {
                    it.stop()
                    it.release()
                    player = null
                }
            } catch (e: Exception) {
                Log.e("VideoWallpaper", "释放MediaPlayer失败", e)
            } finally {
                prepared = false
            }
        }

        fun getVideoPath(): String? {
            // Null when the key was never written.
            return prefs.getString("wallpaper_video_path", null)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
