/*
 * Holds one page of wallpaper content items for a single type.
 */
package com.branono.azdtmfbz.wallpaper.bean

import androidx.annotation.Keep

@Keep
data class WallpaperList (val contents: List<ContentBean>)
