/*
 * Holds the list of wallpaper types returned for one category.
 */
package com.branono.azdtmfbz.wallpaper.bean

import androidx.annotation.Keep

@Keep
data class WallpaperBean (val typeList: List<Type>)
