/*
 * Runs one action chosen by the integer kind, casting target to the type that action expects; any
 * other kind does nothing. Kind 6 drains an AppLogger queue in an endless loop until the thread is
 * interrupted, so it must run on its own thread. Kind 10 checks whether this app's
 * WallpaperService is the current live wallpaper. Kind 11 restarts video on an engine that has a
 * surface, and kinds 18 and 19 forward to a Runnable or a function.
 */
package androidx.constraintlayout.helper.widget

import android.app.WallpaperManager
import android.content.ComponentName
import android.util.Log
import android.widget.Toast
import com.dream.baselib.utils.AppLogger
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.service.WallpaperService
import kotlin.jvm.functions.Function0
import com.branono.azdtmfbz.wallpaper.service.WallpaperService.VideoWallpaperEngine

// Runs one of several posted actions, chosen by kind.
class PostedTasks(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val logger = target as AppLogger
                // The outer loop restarts the inner loop after any write error, so one failed
                // entry does not stop the consumer.
                while (true) {
                    try {
                        while (true) {
                            // take blocks until an entry arrives; entries whose first flag is true
                            // go to writeEntry and the rest go to writeRaw.
                            val data = logger.queue.take()
                            if (data.first) {
                                logger.writeEntry(data.second)
                            } else {
                                logger.writeRaw(data.second)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // Restoring the interrupt flag lets the owner of the thread see the
                        // interrupt; this is the only way out of the loop.
                        Thread.currentThread().interrupt()
                        return
                    } catch (e: Exception) {
                        Log.e("LocalFileLogger", "Write to file failed", e)
                    }
                }
            }
            10 -> {
                val activity = target as DynamicWallpaperActivity

                try {
                    val wallpaperManager = WallpaperManager.getInstance(activity)
                    val componentName = ComponentName(activity, WallpaperService::class.java)
                    val wallpaperInfo = wallpaperManager.wallpaperInfo

                    // Both the package and the service class must match; a null wallpaperInfo
                    // means the current wallpaper is not a live one.
                    if (wallpaperInfo != null
                        && wallpaperInfo.packageName == activity.getPackageName()
                        && wallpaperInfo.serviceName == componentName.className
                    ) {
                        // 动态壁纸已设置
                        Toast.makeText(activity, "壁纸设置成功", Toast.LENGTH_SHORT).show()
                    } else {
                        com.efs.sdk.base.core.util.Log.d("Wallpaper", "壁纸可能未设置或被用户取消")
                    }
                } catch (e: Exception) {
                    com.efs.sdk.base.core.util.Log.e("Wallpaper", "检查壁纸状态时出错", e)
                }

            }

            11 -> {
                // The cast accepts null, but the !! on the next line then throws
                // NullPointerException.
                val engine = target as VideoWallpaperEngine?

                if (engine!!.getSurfaceHolder() != null) {
                    com.efs.sdk.base.core.util.Log.d("VideoWallpaper", "重新初始化MediaPlayer以加载新壁纸")
                    engine.startVideo(engine.getSurfaceHolder())
                }
            }

            // A null target is skipped silently here, whereas kind 19 throws on null because of
            // !!.
            18 -> (target as Runnable?)?.run()
            19 -> {
                (target as Function0<*>?)!!.invoke()
            }

            else -> {}
        }
    }

}
