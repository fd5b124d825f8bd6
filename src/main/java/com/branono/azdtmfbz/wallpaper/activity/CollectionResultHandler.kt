/*
 * Handles the outcome of setting a static wallpaper. On success it relabels the next button,
 * merges the activity's item into the "Static_Cache" list kept in CacheStore, and shows the
 * returned string as a toast; on failure it only shows a failure toast. The activity's binding and
 * item are read here, so both must be initialised before the handler is invoked.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.widget.Toast
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.wallpaper.bean.ContentBean

/**
 * 壁纸设置结果处理器
 */
class CollectionResultHandler(
    private val activity: StaticWallpaperActivity
) : (Boolean, String) -> Unit {

    override fun invoke(isSuccess: Boolean, imagePath: String) {
        if (isSuccess) {
            activity.binding.bntNext.text = "应用"
            // 只有在设置成功后才将壁纸添加到Static_Cache
            val cache: ArrayList<ContentBean> = ArrayList()
            val json = CacheStore.get("Static_Cache")
            // An empty string and unparsable JSON both give an empty saved list, so a corrupt
            // cache is replaced by a list holding only the current item instead of throwing.
            val saved: List<ContentBean> = if (json.length > 0) {
                try {
                    GsonUtils.fromJsonArray(ContentBean::class.java, json)
                } catch (e: Exception) {
                    com.bumptech.glide.AppHelpers.logError("解析列表失败: Static_Cache", e)
                    emptyList()
                }
            } else {
                emptyList()
            }
            cache.clear()
            DynamicWallpaperActivity.addAllIfAbsent(cache, saved)
            // addAllIfAbsent stops repeated successful sets of the same wallpaper from adding
            // duplicate cache entries.
            DynamicWallpaperActivity.addAllIfAbsent(cache, listOf(activity.item))
            // The whole merged list overwrites the stored value: with saved [A, B] and item B the
            // cache stays [A, B], while item C gives [A, B, C].
            CacheStore.put("Static_Cache", cache)
            Toast.makeText(activity, imagePath, Toast.LENGTH_SHORT).show()
        } else {
            // 设置失败不添加到Static_Cache
            Toast.makeText(activity, "失败: $imagePath", Toast.LENGTH_SHORT).show()
        }
    }
}
