/*
 * Runs the confirm step of the rewarded action on the dynamic wallpaper screen. The next button's
 * label decides which branch runs. One branch downloads the activity's video and hands the results
 * to DynamicDownloadCallback. The other stores the video path in preferences and asks the system
 * to preview WallpaperService as the live wallpaper. onStart and onFinish do nothing, so all the
 * work happens in onConfirm.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.dream.common.ad.RewardedActionCallback
import com.branono.azdtmfbz.databinding.ActivityDynamicWallpaperBinding
import com.branono.azdtmfbz.wallpaper.service.WallpaperService
import com.branono.wallpaper.utils.VideoDownloader

class DynamicApplyCallback(
    private val binding: ActivityDynamicWallpaperBinding,
    private val activity: DynamicWallpaperActivity
) :
    RewardedActionCallback {
    override fun onStart() {}

    @Suppress("DEPRECATION")
    override fun onConfirm() {
        // The label 下载 means the video has not been fetched yet. DynamicDownloadCallback changes
        // the label to 应用 on success, so the next confirm falls through to the apply branch.
        if (binding.bntNext.text.toString() == "下载") {
            VideoDownloader.instance.downloadVideo(activity,
                activity.videoUrl,
                DynamicDownloadCallback(activity)
            )
        } else {
            // The path goes into wallpaper_prefs before it is checked, so a path that is later
            // rejected still overwrites the stored value.
            val path = activity.videoUrl

            // 保存视频路径到 SharedPreferences
            activity.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("wallpaper_video_path", path)
                .apply()

            // 检查路径是否有效
            if (path.isNotEmpty() && (path.startsWith("http") || path.startsWith("/"))) {
                // 使用系统 Intent 启动 LiveWallpaperPreview
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(activity, WallpaperService::class.java)
                )

                // If the live wallpaper chooser cannot be started, the generic SET_WALLPAPER
                // action is tried with the same request code 1001. Only if both fail does the user
                // get the manual-setup toast.
                try {
                    activity.startActivityForResult(intent, 1001)
                } catch (e: Exception) {
                    // 如果 Intent 启动失败，尝试直接启动系统壁纸设置
                    try {
                        val fallbackIntent = Intent("android.intent.action.SET_WALLPAPER")
                        activity.startActivityForResult(fallbackIntent, 1001)
                    } catch (e2: Exception) {
                        Toast.makeText(
                            activity,
                            "无法启动壁纸设置，请手动在系统设置中设置壁纸",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
            } else {
                Toast.makeText(activity, "视频路径无效", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFinish() {}
}
