/*
 * Dispatches clicks on the static wallpaper screen by a fixed type code. Code 0 toggles the
 * activity's item in the "Static_Collection" list in CacheStore, 1 shares, and 3 shows a rewarded
 * ad whose callback applies the wallpaper. Code 2 and any unknown code finish the activity. The
 * activity's isCollected flag, item and binding are shared state, read and updated here, so the
 * activity must be initialised before a click arrives.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.view.View
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 点击事件处理器和按钮点击处理
 */
class WallpaperClickHandler(
    private val activity: StaticWallpaperActivity,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> { // 收藏/取消收藏
                // Both branches reload "Static_Collection" from CacheStore and treat an empty or
                // unparsable value as an empty list, so each toggle works on stored data rather
                // than an in-memory copy.
                if (activity.isCollected) {
                    val collection: ArrayList<ContentBean> = ArrayList()
                    val json = CacheStore.get("Static_Collection")
                    val saved: List<ContentBean> = if (json.length > 0) {
                        try {
                            GsonUtils.fromJsonArray(ContentBean::class.java, json)
                        } catch (e: Exception) {
                            com.bumptech.glide.AppHelpers.logError("解析列表失败: Static_Collection", e)
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    collection.clear()
                    // Copying through addAllIfAbsent drops duplicates already in storage before the
                    // change is saved.
                    DynamicWallpaperActivity.addAllIfAbsent(collection, saved)
                    // remove drops only the first equal element, but the deduplicated copy holds
                    // at most one: stored [A, B, A] with item A becomes [A, B] and then [B].
                    collection.remove(activity.item)
                    CacheStore.put("Static_Collection", collection)
                    activity.isCollected = false
                    activity.binding.secondImageView.setImageResource(R.drawable.shoucang_1)
                } else {
                    val collection: ArrayList<ContentBean> = ArrayList()
                    val json = CacheStore.get("Static_Collection")
                    val saved: List<ContentBean> = if (json.length > 0) {
                        try {
                            GsonUtils.fromJsonArray(ContentBean::class.java, json)
                        } catch (e: Exception) {
                            com.bumptech.glide.AppHelpers.logError("解析列表失败: Static_Collection", e)
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    collection.clear()
                    DynamicWallpaperActivity.addAllIfAbsent(collection, saved)
                    // addAllIfAbsent keeps the item from being stored twice even when isCollected
                    // is stale.
                    DynamicWallpaperActivity.addAllIfAbsent(collection, listOf(activity.item))
                    // Saving after the merge also rewrites any duplicates found in storage as a
                    // single entry.
                    CacheStore.put("Static_Collection", collection)
                    activity.isCollected = true
                    activity.binding.secondImageView.setImageResource(R.drawable.shoucang)
                }
            }
            1 -> { // 分享
                // shareImage runs in the activity's scope, so it is cancelled when the activity
                // is destroyed.
                activity.lifecycleScope.launch {
                    // shareImage is called from a coroutine, so it can suspend without blocking
                    // the click.
                    activity.shareImage()
                }
            }
            2 -> {
                // 直接关闭当前Activity
                activity.finish()
            }
            3 -> { // 应用
                // 通过广告管理器实现壁纸应用逻辑
                AdManager.showMotivationalVideoAd(
                    "video_wallpaper_setting",
                    activity,
                    WallpaperActionCallback(activity)
                )
            }
            else -> {
                activity.finish()
            }
        }
    }
}
