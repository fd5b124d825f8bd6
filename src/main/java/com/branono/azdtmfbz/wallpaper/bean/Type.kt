package com.branono.azdtmfbz.wallpaper.bean

import androidx.annotation.Keep

/**
 * One wallpaper category from the type list; id selects the category's list, name is its tab title.
 */
@Keep
data class Type(val id: String, val name: String)
