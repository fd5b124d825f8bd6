/*
 * Handles the data observed by the static wallpaper screen, with behaviour chosen by type. Type 0
 * appends the received categories to the fragment's typeList and then observes the wallpapers of
 * the category at currentStaticIndex through a type-1 callback. Type 1 replaces the adapter's
 * items. Type 2 replaces them and also stops the swipe-refresh spinner. Any other type replaces or
 * appends the items depending on currentStaticIndex.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import com.branono.azdtmfbz.wallpaper.bean.Type
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList

class StaticWallpaperCallback(private val fragment: StaticWallpaperFragment, val type: Int) :
    (Any?) -> Unit {
        override fun invoke(it: Any?) {
            when (type) {
                0 -> {
                    val data = it as List<Type>
                    // addAll appends, so a second emission of categories keeps the earlier
                    // entries, and currentStaticIndex then looks up the combined list.
                    fragment.typeList.addAll(data)
                    fragment.viewModel.getWallPagerList(fragment.typeList[fragment.currentStaticIndex].id)
                        .observe(
                            fragment, com.dream.baselib.base.FunctionObserver(
                                12,
                                StaticWallpaperCallback(fragment, 1)
                            )
                        )
                }

                1 -> {
                    val data = it as WallpaperList
                    fragment.wallpaperAdapter.setList(data.contents)
                }

                2 -> {
                    val wallpaperList = it as WallpaperList
                    fragment.wallpaperAdapter.setList(wallpaperList.contents)
                    // The refresh indicator is turned off only after the new items are in the
                    // adapter.
                    fragment.binding.swipeRefresh.isRefreshing = false
                }

                else -> {
                    val wallpaperList = it as WallpaperList
                    // When currentStaticIndex is 0 the list is replaced; otherwise each item is appended
                    // to what is already shown.
                    if (fragment.currentStaticIndex == 0) {
                        fragment.wallpaperAdapter.setList(wallpaperList.contents)
                    } else {
                        wallpaperList.contents.forEach {
                            fragment.wallpaperAdapter.addData(it)
                        }
                    }
                }
            }

        }
    }
