/*
 * Routes a callback payload into an AvatarActivity by callbackKind: 0 finishes it, 1 loads a Top
 * list into titleAdapter, and any other value loads WallpaperList contents into avaterTwoAdapter.
 */
package com.branono.azdtmfbz.tab2.activity

import com.branono.azdtmfbz.tab2.bean.Top
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList

internal class AvatarListHandler (private val activity: AvatarActivity, private val callbackKind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackKind) {
            0-> {
            activity.finish()
        }
           1 -> {
            activity.titleAdapter.setList(p1 as List<Top>)
        }
           else -> {
            activity.avaterTwoAdapter.setList((p1 as WallpaperList).contents)
        }
        }
    }
}
