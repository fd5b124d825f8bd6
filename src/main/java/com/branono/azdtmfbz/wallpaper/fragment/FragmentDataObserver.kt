/*
 * Invoked with each loaded value, it uses the mode fixed at construction to decide how to cast
 * that value and update the fragment's wallpaper adapter. Mode 0 takes a type list, appends it to
 * the fragment's typeList, then observes the wallpaper list for the type at typeIndex. Modes 1 and
 * 2 replace the adapter data, and mode 2 also ends the swipe refresh. Any other mode replaces the
 * data when typeIndex is 0 and appends item by item otherwise.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import com.branono.azdtmfbz.wallpaper.bean.Type
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList

// mode selects which loaded result this observer handles
class FragmentDataObserver(private val fragment: DynamicWallpaperFragment, private val mode:Int) :
    Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when(mode){
            0->{
            val mutableList = any as List<Type>
                fragment.typeList.addAll(mutableList)
                // typeIndex must index typeList after the addAll, so an empty type list with
                // typeIndex 0 throws IndexOutOfBoundsException.
                fragment.viewModel.getWallPagerList(fragment.typeList[fragment.typeIndex].id).observe(fragment){
                    fragment.wallpaperAdapter.setList(it.contents)
                }

        }
            1->{
                fragment.wallpaperAdapter.setList((any as WallpaperList).contents)
            }
            2->{
                fragment.wallpaperAdapter.setList((any as WallpaperList).contents)
                fragment.binding.srLayout.isRefreshing = false
            } else -> {
            val wallpaperList = any as WallpaperList
            if (fragment.typeIndex==0)
                fragment.wallpaperAdapter.setList(wallpaperList.contents)
            else
            wallpaperList.contents.forEach {
                fragment.wallpaperAdapter.addData(it)
            }
        }
        }
    }
}
