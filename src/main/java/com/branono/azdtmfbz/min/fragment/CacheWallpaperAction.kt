/*
 * Handles one of two actions on the cache wallpaper fragment, picked by index: 0 marks every
 * adapter item selected, and any other index switches edit mode from a Boolean argument.
 */
package com.branono.azdtmfbz.min.fragment

import androidx.core.view.isVisible

class CacheWallpaperAction(
    private val fragment: CacheWallparperFragment,
    private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(affectedView: Any) {
        when (index) {
            0 -> {
                fragment.wallpaperAdapter.data.forEach {
                    it.itemSelect = true
                }
                // Every row changed, so the whole list is rebound.
                fragment.wallpaperAdapter.notifyDataSetChanged()
            }

            else -> {
                // The bottom layout is shown only while editing.
                val isEditChanged = affectedView as Boolean
                fragment.binding.bottomLayout.isVisible = isEditChanged
                fragment.wallpaperAdapter.isManage = isEditChanged
            }
        }
    }
}
