/*
 * Handles clicks on the dynamic wallpaper screen, with the action fixed by clickType at
 * construction. 0 toggles whether the activity's current item is in the "Dynamic_Collection" list
 * stored in CacheStore, 1 finishes the activity, and any other value passes the activity's
 * videoUrl to VideoWallpaperHelper. The toggle reads the stored JSON, edits the list and writes it
 * back with putList. It then flips activity.isCollected and swaps the preview icon, so isCollected
 * decides which branch the next click takes.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.view.View
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.wallpaper.utils.VideoWallpaperHelper
import ObveTo.BitmapTransformer

class DynamicWallpaperClickListener(
    val activity: DynamicWallpaperActivity,
    val clickType: Int,
) : (View) -> Unit{

    override fun invoke(p1: View) {
        when(clickType){
            0 -> {
                // A collected item is removed here, and an uncollected one is added in the else
                // branch.
                if (activity.isCollected) {
                val currentItems = ArrayList<ContentBean>()
                val cachedString = CacheStore.getString("Dynamic_Collection")
                // An empty stored string and a JSON parse failure both give an empty list. The
                // later putList then replaces a corrupt entry with a list built only from this
                // click's change.
                val currentItemsList = if (cachedString.isNotEmpty()){
                    try {
                        GsonUtils.fromJsonArray(ContentBean::class.java, cachedString)
                    } catch (e: Exception) {
                        com.bumptech.glide.AppHelpers.logError("解析列表失败: Dynamic_Collection", e)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                currentItems.clear()
                DynamicWallpaperActivity.addAllIfAbsent(currentItems, currentItemsList)
                val item = activity.item
                // This removes the first element equal to activity.item by ContentBean equality.
                // If no element matches, the list is written back unchanged.
                currentItems.remove(item)
                CacheStore.putList("Dynamic_Collection", currentItems)
                activity.isCollected = false
                // shoucang_1 is the uncollected icon and shoucang the collected one, which matches
                // the icons WallpaperAdapter uses for the same state.
                activity.binding.previewImage.setImageResource(R.drawable.shoucang_1)
            } else {
                val currentItems = ArrayList<ContentBean>()
                val cachedString = CacheStore.getString("Dynamic_Collection")
                val currentItemsList = if (cachedString.isNotEmpty()){
                    try {
                        GsonUtils.fromJsonArray(ContentBean::class.java, cachedString)
                    } catch (e: Exception) {
                        com.bumptech.glide.AppHelpers.logError("解析列表失败: Dynamic_Collection", e)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                currentItems.clear()
                DynamicWallpaperActivity.addAllIfAbsent(currentItems, currentItemsList)
                val item = activity.item
                // This check keeps the item from being stored twice when the saved list already
                // holds it even though isCollected was false.
                if (!currentItems.contains(item)) {
                    currentItems.add(item)
                }
                CacheStore.putList("Dynamic_Collection", currentItems)
                activity.isCollected = true
                activity.binding.previewImage.setImageResource(R.drawable.shoucang)
            }

            }
            1 ->{
                activity.finish()

            }
            else -> {
                val videoUrl = activity.videoUrl
                // Every clickType other than 0 and 1 reaches this branch.
                VideoWallpaperHelper.getInstance().loadVideo(activity, videoUrl, BitmapTransformer(activity, 0))

            }
        }


    }
}
