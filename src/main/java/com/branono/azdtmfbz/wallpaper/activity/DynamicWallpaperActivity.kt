package com.branono.azdtmfbz.wallpaper.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.widget.Toast
import com.bumptech.glide.LogUtils
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.databinding.ActivityDynamicWallpaperBinding
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import ext.ViewUtils
import support.AppUtils

class DynamicWallpaperActivity : BaseActivity<ActivityDynamicWallpaperBinding>() {

    companion object {

        // 只添加列表中尚未包含的元素
        @JvmStatic
        fun <T> ArrayList<T>.addAllIfAbsent(elements: List<T>) {
            for (element in elements) {
                if (!contains(element)) {
                    add(element)
                }
            }
        }
    }

    var isCollected: Boolean = false
    lateinit var item: ContentBean
    var videoUrl: String = ""
    var parsedVideoUrl: String = ""

    override fun initData() {
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        // The "item" extra is required; a missing one throws here, before any other setup runs.
        item = intent.getParcelableExtra<ContentBean>("item")!!

        val collectionJson = CacheStore.get("Static_Collection")
        val collectionList: List<ContentBean> = if (collectionJson.length > 0) {
            try {
                GsonUtils.fromJsonArrays(ContentBean::class.java, collectionJson)
            } catch (e: Exception) {
                LogUtils.logError("解析列表失败: Static_Collection", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        // Once a match sets isCollected, later non-matching entries cannot reset the icon; an
        // empty list leaves the layout's default image.
        collectionList.forEach { content ->
            if (content.url == item.url) {
                isCollected = true
                binding.previewImage.setImageResource(2131165444)
            } else if (!isCollected) {
                isCollected = false
                binding.previewImage.setImageResource(2131165490)
            }
        }
        ViewUtils.setClickListener(binding.bntCollection) {
            collection()
        }
        ViewUtils.setClickListener(binding.bntBack) {
            finish()
        }
        val cacheJson = CacheStore.get("Dynamic_Cache")
        val cacheList: List<ContentBean> = if (cacheJson.length > 0) {
            try {
                GsonUtils.fromJsonArrays(ContentBean::class.java, cacheJson)
            } catch (e: Exception) {
                LogUtils.logError("解析列表失败: Dynamic_Cache", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        var isApplied = false
        // Same rule as the collection loop: a match fixes the label, and an empty cache leaves the
        // layout's default text.
        cacheList.forEach { content ->
            if (content.url == item.url) {
                isApplied = true
                binding.bntNext.text = "应用"
            } else if (!isApplied) {
                binding.bntNext.text = "下载"
            }
        }

        // 验证视频URL参数
        if (videoUrl.isEmpty()) {
            Toast.makeText(this, "视频URL无效", Toast.LENGTH_SHORT).show()
            finish() // 参数不合法，返回上一页
            return
        }

        // 解析视频URL
        try {
            // A failure in either resolving or starting playback closes the screen; the share
            // listener below is still bound because there is no return.
            parsedVideoUrl = UrlUtils.getPlayableUri(videoUrl)
            AppUtils.playVideo(binding.playerView, parsedVideoUrl)
        } catch (e: Exception) {
            // 解析失败
            Toast.makeText(this, "解析视频URL失败", Toast.LENGTH_SHORT).show()
            finish() // 解析失败，返回上一页
        }

        ViewUtils.setClickListener(binding.bntShare) {
            wallPaper()
        }

    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_1", this, null)
    }

    override fun onPreload() {
    }

    override fun onPostInit() {
    }

    private fun wallPaper() {
        // 先预加载激励广告
        AdManager.preloadAd("video_wallpaper_setting")?.preload()
        // 跳转设置壁纸页面
        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Settings.System.canWrite(this)) {
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                data = Uri.parse("package:" + packageName)
                // 1001 must match the request code checked in onActivityResult.
                startActivityForResult(this, 1001)
            }
        } else {
            com.dream.common.ad.AdManager.setWallPaper(this, item.url, binding.progressbarCircular) {
                finish()
            }
        }

    }

    private fun collection() {
        val collection: ArrayList<ContentBean> = ArrayList()
        // An empty or malformed "Static_Collection" is not caught here, unlike in initData, so a
        // parse error escapes the click handler.
        collection.addAllIfAbsent(
            GsonUtils.fromJsonArrays(
                ContentBean::class.java,
                CacheStore.get("Static_Collection")
            )
        )
        if (isCollected) {
            // 取消收藏
            collection.remove(item)
            CacheStore.put("Static_Collection", collection)
            isCollected = false
            binding.previewImage.setImageResource(2131165490)
        } else {
            // 添加收藏
            collection.add(item)
            CacheStore.put("Static_Collection", collection)
            isCollected = true
            binding.previewImage.setImageResource(2131165444)
        }
    }

    override fun bindNextButton() {
        ViewUtils.setClickListener(binding.bntNext) {
            Share()
        }
    }

    private fun Share() {
    }



    // 处理从设置页面返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            Handler().postDelayed({
            }, 800)
        }
    }


}
