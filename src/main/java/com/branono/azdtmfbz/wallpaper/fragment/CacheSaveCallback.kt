/*
 * Handles the result of saving a static wallpaper. On success it rebuilds the list stored under
 * Static_Cache from the cached beans plus the saved one and shows the message; on failure it shows
 * an error toast.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import android.widget.Toast

import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.ContentBean

// 静态壁纸写入缓存的回调
class CacheSaveCallback(
    private val fragment: StaticWallpaperFragment,
    private val bean: ContentBean
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        if (success) {
            val cacheList = ArrayList<ContentBean>()
            val key = "Static_Cache"
            val json = CacheStore.getString(key)
            // An empty stored string and unparseable JSON both give an empty list, so a corrupt
            // cache is rewritten instead of crashing the callback.
            val beans = if (json.isNotEmpty()) {
                try {
                    GsonUtils.fromJsonArray(ContentBean::class.java, json)
                } catch (e: Exception) {
                    com.bumptech.glide.AppHelpers.logError("解析列表失败: $key", e)
                    emptyList()
                }
            } else emptyList()
            cacheList.clear()
            DynamicWallpaperActivity.addAllIfAbsent(cacheList, beans)
            // Cached entries are passed first, so the new bean is handled after them.
            DynamicWallpaperActivity.addAllIfAbsent(cacheList, listOf(bean))
            CacheStore.put(key, cacheList)
            // Both toasts call requireActivity, which throws if the fragment was detached before
            // the save finished.
            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(fragment.requireActivity(), "失败: $message", Toast.LENGTH_SHORT).show()
        }
    }
}
