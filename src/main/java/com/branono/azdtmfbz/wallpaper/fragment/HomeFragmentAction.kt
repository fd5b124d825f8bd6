/*
 * Groups the home screen's callbacks into one function object whose behaviour is chosen by type.
 * Types 0 and 1 take a category list and observe the wallpapers of the category at
 * HomeFragment.currentIndex, passing them on to a new action of type 5 or 4. Types 2 and 3 open
 * WallpaperActivity for static or dynamic wallpapers. Type 4 fills the dynamic row, and 5 or any
 * other value fills the static row, each with at most six items.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import com.branono.azdtmfbz.wallpaper.activity.WallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.Type
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList

class HomeFragmentAction(private val fragment: HomeFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val types = it as List<Type>
                fragment.viewModel.getWallPagerList(types[HomeFragment.currentIndex].id).observe(
                    fragment, com.dream.baselib.base.FunctionObserver(
                        11, HomeFragmentAction(fragment, 5)
                    )
                )
            }

            1 -> {
                val types = it as List<Type>
                fragment.viewModel.getWallPagerList(types[HomeFragment.currentIndex].id).observe(
                    fragment, com.dream.baselib.base.FunctionObserver(
                        11, HomeFragmentAction(fragment, 4)
                    )
                )
            }

            2 -> {
                val intent = Intent(fragment.requireContext(), WallpaperActivity::class.java)
                val bundle = Bundle()
                bundle.putString("mType", "STATIC_WALLPAPER")
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }

            3 -> {
                val intent = Intent(fragment.requireContext(), WallpaperActivity::class.java)
                val bundle = Bundle()
                bundle.putString("mType", "DYNAMIC_WALLPAPER")
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
            }

            4 -> {
                // The cast fails if the observed value is not a WallpaperList. The fragment's
                // adapters must already have been assigned in HomeFragment.initData.
                val wallpaperList = it as WallpaperList
                fragment.dynamicAdapter.setList(wallpaperList.contents.take(6))
            }

            else -> {
                val wallpaperList = it as WallpaperList
                fragment.staticAdapter.setList(wallpaperList.contents.take(6))
            }
        }

    }
}
