/*
 * Handles the outcome of one wallpaper download for the dynamic wallpaper fragment. Progress is
 * only logged and a failure shows a toast with the error text. A success merges the downloaded
 * bean into the list cached as JSON under Dynamic_Cache, then tells the user.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import android.widget.Toast
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.efs.sdk.base.core.util.Log
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.wallpaper.utils.DownloadListener

class DynamicDownloadCallback(private val fragment: DynamicWallpaperFragment, private val bean: ContentBean) : DownloadListener {
    override fun onProgress(progress: Int) {
    Log.d("Download", "进度: $progress%")
}

    override fun onSuccess(filePath: String) {
        val list = ArrayList<ContentBean>()
        val json = CacheStore.getString("Dynamic_Cache")
        // An empty cache string or a failed parse both leave oldData empty, so an unreadable cache
        // is overwritten by a list holding only this bean.
        val oldData = if (json.isNotEmpty()) {
            try {
                GsonUtils.fromJsonArray(ContentBean::class.java, json)
            } catch (e: Exception) {
                com.bumptech.glide.AppHelpers.logError("解析列表失败: Dynamic_Cache", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        // 清空原有数据
        list.clear()
        // 合并旧数据，去重
        DynamicWallpaperActivity.addAllIfAbsent(list, oldData)
        // 添加新数据，去重
        DynamicWallpaperActivity.addAllIfAbsent(list, listOf(bean))
        // Writes back the merged list, old entries first and the new bean last; when it was
        // already present, it is not added again.
        CacheStore.put("Dynamic_Cache", list)

        // requireActivity throws if the fragment is no longer attached when the download finishes.
        Toast.makeText(fragment.requireActivity(), "已保存到图库", Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: String) {
    Toast.makeText(fragment.requireActivity(), "下载失败: $error", Toast.LENGTH_SHORT).show()
}
}
