/*
 * Opens the full-screen view for a wallpaper tapped on the home screen. Type 0 starts
 * StaticWallpaperActivity with the item's URL under "imageUrl", and any other type starts
 * DynamicWallpaperActivity with the URL under "videoUrl". In both cases the whole ContentBean is
 * also passed as the Parcelable "item".
 */
package com.branono.azdtmfbz.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import app.wallpaper.callback.LoadCallback
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.StaticWallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.ContentBean

class WallpaperOpenCallback(private val fragment: HomeFragment, val type: Int) : LoadCallback {
    /**
     * Only the constructor's type picks the activity. HomeFragment passes 0 for its static row and
     * 1 for its dynamic row.
     */
    override fun onVideoLoaded(bean: ContentBean, mType: String) {
        when (type) {
            0 -> {
                val intent =
                    Intent(fragment.requireContext(), StaticWallpaperActivity::class.java)
                val bundle = Bundle()
                bundle.putString("imageUrl", bean.url)
                bundle.putParcelable("item", bean)
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }

            else -> {
                val intent =
                    Intent(fragment.requireContext(), DynamicWallpaperActivity::class.java)
                val bundle = Bundle()
                bundle.putString("videoUrl", bean.url)
                bundle.putParcelable("item", bean)
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
