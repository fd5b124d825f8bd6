/*
 * Sets the viewed image as both home and lock wallpaper, then shows a toast for success or
 * failure.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.widget.Toast
import com.dream.baselib.utils.UrlUtils
import com.branono.wallpaper.utils.WallpaperSetter

suspend fun StaticWallpaperActivity.setWallpaperWithToast() {
    // The image URL is normalized first, and a false result shows the failure toast.
    val success =
        WallpaperSetter.setBothWallpapers(this, UrlUtils.normalizeUrl(imageUrl))
    if (success) {
        Toast.makeText(this, "壁纸设置成功", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, "壁纸设置失败", Toast.LENGTH_SHORT).show()
    }
}
