/*
 * For the collection wallpaper fragment, index 0 selects every adapter item and rebinds the list,
 * and other indexes use the argument as an edit flag.
 */
package com.branono.azdtmfbz.min.fragment

import androidx.core.view.isVisible

class CollectionWallpaperAction(
    private val fragment: CollectionWallparperFragment,
    private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(affectedView: Any) {
        when (index) {
            0 -> {
                fragment.wallpaperAdapter.data.forEach {
                    it.itemSelect = true
                }
                fragment.wallpaperAdapter.notifyDataSetChanged()
            }

            else -> {
                // Any non-Boolean argument throws ClassCastException; true shows the bottom layout
                // and turns on manage mode.
                val isEditChanged = affectedView as Boolean
                fragment.binding.bottomLayout.isVisible = isEditChanged
                fragment.wallpaperAdapter.isManage = isEditChanged
            }
        }

    }

}
