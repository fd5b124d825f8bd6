/*
 * Handles the video download started from the dynamic wallpaper screen. On success it relabels the
 * next button to apply and records the item in the Dynamic_Cache list. On error it shows a toast,
 * and progress is only logged.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.widget.Toast
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.efs.sdk.base.core.util.Log
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.wallpaper.utils.DownloadListener

class DynamicDownloadCallback(private val activity: DynamicWallpaperActivity) :
    DownloadListener {
    override fun onSuccess(filePath: String) {
        activity.binding.bntNext.text = "应用"

        val cacheList = ArrayList<ContentBean>()
        // 读取列表
        val cacheJson = CacheStore.getString("Dynamic_Cache")
        // An empty or unparsable cache becomes an empty list. In that case the list saved below
        // holds just this item, which replaces the bad entry.
        val savedList: List<ContentBean> =
            if (cacheJson.length > 0) {
                try {
                    GsonUtils.fromJsonArray(ContentBean::class.java, cacheJson)
                } catch (e: Exception) {
                    com.bumptech.glide.AppHelpers.logError("解析列表失败: Dynamic_Cache", e)
                    emptyList<ContentBean>()
                }
            } else {
                emptyList<ContentBean>()
            }
        // 清除重复
        cacheList.clear()
        DynamicWallpaperActivity.addAllIfAbsent(cacheList, savedList)
        // 添加新项
        if (!cacheList.contains(activity.item)) {
            cacheList.add(activity.item)
        }
        // 保存
        CacheStore.put("Dynamic_Cache", cacheList)
        Toast.makeText(activity, "已保存到图库", Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: String) {
        Toast.makeText(activity, "下载失败: $error", Toast.LENGTH_SHORT).show()
    }

    override fun onProgress(progress: Int) {
        Log.d("Download", "进度: $progress%")
    }
}
