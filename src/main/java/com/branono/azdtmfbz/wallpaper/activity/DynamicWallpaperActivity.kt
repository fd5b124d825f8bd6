/*
 * Plays a live-wallpaper video passed by intent and lets the user collect it, set it as wallpaper,
 * or download and apply it. initData reads the "videoUrl" and "item" extras and restores the
 * collected icon and the next-button label from the "Dynamic_Collection" and "Dynamic_Cache" lists
 * in CacheStore. It then resolves and plays the video, finishing on a missing or failing URL.
 * isCollected is shared state that collection() flips, and item must be set before any click
 * handler runs. Setting the wallpaper may first pass through the system write-settings screen,
 * whose result returns to onActivityResult with request code 1001.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.widget.Toast
import androidx.constraintlayout.helper.widget.PostedTasks
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.IndexedClickListener
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.databinding.ActivityDynamicWallpaperBinding
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import viewext.ViewClicks as ViewUtils
import com.dream.baselib.utils.AppUtils

class DynamicWallpaperActivity : BaseActivity<ActivityDynamicWallpaperBinding>() {

    companion object {

        // 只添加列表中尚未包含的元素
        @JvmStatic
        fun <T> addAllIfAbsent(list: ArrayList<T>, elements: List<T>) {
            // Membership uses contains, so equality is ContentBean's equals, and each check scans
            // the list. Duplicates inside elements are dropped too: adding [A, A] to [] gives [A],
            // and adding [A] to [A] leaves it unchanged.
            for (element in elements) {
                if (!list.contains(element)) {
                    list.add(element)
                }
            }
        }
    }

    /**
     * Tracks whether item is in "Dynamic_Collection" and decides whether collection() removes or
     * adds it.
     */
    var isCollected: Boolean = false
    lateinit var item: ContentBean
    var videoUrl: String = ""
    /**
     * Set only after the URL resolves; it stays "" if resolution fails.
     */
    var parsedVideoUrl: String = ""

    override fun initData() {
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        // The !! throws NullPointerException when the "item" extra is absent, before anything else
        // is set up.
        item = intent.getParcelableExtra<ContentBean>("item")!!

        val collectionJson = CacheStore.get("Dynamic_Collection")
        val collectionList: List<ContentBean> = if (collectionJson.length > 0) {
            try {
                GsonUtils.fromJsonArray(ContentBean::class.java, collectionJson)
            } catch (e: Exception) {
                com.bumptech.glide.AppHelpers.logError("解析列表失败: Dynamic_Collection", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        // After a match sets isCollected, later non-matching entries skip the else branch, so for
        // [X, item, Y] the filled icon stays. With an empty list neither branch runs and the icon
        // keeps its layout default.
        collectionList.forEach { content ->
            if (content.url == item.url) {
                isCollected = true
                binding.previewImage.setImageResource(R.drawable.shoucang)
            } else if (!isCollected) {
                isCollected = false
                binding.previewImage.setImageResource(R.drawable.shoucang_1)
            }
        }
        // Collect / uncollect in "Dynamic_Collection".
        binding.bntCollection.setOnClickListener(DynamicWallpaperClickListener(this, 0))
        ViewUtils.setClickListener(binding.bntBack) {
            finish()
        }
        val cacheJson = CacheStore.get("Dynamic_Cache")
        val cacheList: List<ContentBean> = if (cacheJson.length > 0) {
            try {
                GsonUtils.fromJsonArray(ContentBean::class.java, cacheJson)
            } catch (e: Exception) {
                com.bumptech.glide.AppHelpers.logError("解析列表失败: Dynamic_Cache", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        var isApplied = false
        // Same first-match-wins rule as above: the label becomes "应用" once item is found in the
        // cache and is never reset to "下载" afterwards.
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
            // This check runs after the icon and label are restored, so those updates still happen
            // before finish().
            Toast.makeText(this, "视频URL无效", Toast.LENGTH_SHORT).show()
            finish() // 参数不合法，返回上一页
            // Returning here skips playback and never attaches the share listener.
            return
        }

        // 解析视频URL
        try {
            // Any exception from resolving the URL or starting playback lands in the catch below.
            parsedVideoUrl = UrlUtils.getPlayableUri(videoUrl)
            AppUtils.playVideo(binding.playerView, parsedVideoUrl)
        } catch (e: Exception) {
            // 解析失败
            Toast.makeText(this, "解析视频URL失败", Toast.LENGTH_SHORT).show()
            // With no return after this finish(), the share listener below is still attached.
            finish() // 解析失败，返回上一页
        }

        ViewUtils.setClickListener(binding.bntShare) {
            setAsWallpaper()
        }

    }

    override fun showAd() {
        // Shows a half-screen ad for this placement with no completion callback.
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_1", this, null)
    }

    override fun onPreload() {
    }

    override fun onPostInit() {
    }

    private fun setAsWallpaper() {
        // 先预加载激励广告
        AdManager.preloadAd("video_wallpaper_setting")?.preload()
        // 跳转设置壁纸页面
        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Settings.System.canWrite(this)) {
            // On API 30 and above without write-settings permission, the user is sent to this
            // app's permission page instead, and the result is handled under request code 1001.
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                data = Uri.parse("package:" + packageName)
                startActivityForResult(this, 1001)
            }
        } else {
            // The wallpaper is set from item.url with the progress bar shown, and the activity
            // finishes from the completion callback.
            com.dream.common.ad.AdManager.setWallPaper(this, item.url, binding.progressbarCircular) {
                finish()
            }
        }

    }

    private fun collection() {
        val collection: ArrayList<ContentBean> = ArrayList()
        // An empty or malformed "Dynamic_Collection" is not caught here, unlike in initData, so a
        // parse error escapes the click handler.
        addAllIfAbsent(collection,
            GsonUtils.fromJsonArray(
                ContentBean::class.java,
                CacheStore.get("Dynamic_Collection")
            )
        )
        // Removal uses equals and, after the deduplicating copy, drops every stored copy of item.
        // Adding uses plain add, so isCollected must match storage to avoid a second entry.
        if (isCollected) {
            // 取消收藏
            collection.remove(item)
            CacheStore.put("Dynamic_Collection", collection)
            isCollected = false
            binding.previewImage.setImageResource(R.drawable.shoucang_1)
        } else {
            // 添加收藏
            collection.add(item)
            CacheStore.put("Dynamic_Collection", collection)
            isCollected = true
            binding.previewImage.setImageResource(R.drawable.shoucang)
        }
    }

    override fun bindNextButton() {
        // The next button goes to downloadOrApply rather than to the base class's default
        // handling.
        ViewUtils.setClickListener(binding.bntNext) {
            downloadOrApply()
        }
    }

    // Download or apply as live wallpaper, after the rewarded ad (kind 13).
    private fun downloadOrApply() {
        IndexedClickListener(13, this, binding).invoke(null)
    }



    // 处理从设置页面返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the write-settings request from setAsWallpaper uses 1001, and the check is posted
        // 800 ms later on the current thread's looper.
        if (requestCode == 1001) {
            // Checks whether this app's live wallpaper is now set (toast 壁纸设置成功).
            Handler().postDelayed(PostedTasks(this, 10), 800)
        }
    }


}
