/*
 * Shares the activity's current image through its share manager and result launcher.
 */
package com.branono.azdtmfbz.wallpaper.activity

import com.app.splash.utils.shareImage
import com.dream.baselib.utils.UrlUtils

internal suspend fun StaticWallpaperActivity.shareImage() {
    imageShareManager.shareImage(UrlUtils.normalizeUrl(imageUrl), launcher)
}
