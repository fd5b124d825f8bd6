/*
 * Sets the viewed image as the home-screen wallpaper and reports the outcome in a short toast.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.widget.Toast
import com.dream.baselib.utils.UrlUtils
import com.branono.wallpaper.utils.WallpaperSetter

suspend fun StaticWallpaperActivity.setHomeWallpaperWithToast() {
    // The image URL is normalized first, and the Boolean result decides which toast is shown.
    val success = WallpaperSetter.setHomeWallpaper(this, UrlUtils.normalizeUrl(imageUrl))
    if (success) {
        Toast.makeText(this, "主屏幕壁纸设置成功", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, "主屏幕壁纸设置失败", Toast.LENGTH_SHORT).show()
    }
}
