package com.branono.azdtmfbz.wallpaper.activity

import com.dream.baselib.utils.UrlUtils

/**
 * The URL is normalized before sharing, matching the wallpaper paths.
 */
private suspend fun StaticWallpaperActivity.shareImage() {
    imageShareManager.shareImage(UrlUtils.normalizeUrl(imageUrl), launcher)
}
