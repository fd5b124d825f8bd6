package com.branono.azdtmfbz.wallpaper.activity

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.hbxy.mflsd.splash.utils.SplashHelper
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.utils.ImageSaver
import com.branono.azdtmfbz.databinding.ActivityStaticWallpaperBinding
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import ext.setClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Detail screen for one static wallpaper: preview, collect or uncollect, share-save, and a next
 * button that downloads or applies depending on whether the item is already in the "Static_Cache"
 * list.
 */
@Suppress("DEPRECATION")
class StaticWallpaperActivity : BaseActivity<ActivityStaticWallpaperBinding>() {

    lateinit var item: ContentBean
    var isCollected = false
    private lateinit var splashHelper: SplashHelper
    private lateinit var componentHelper: ImageSaver
    var imageUrl: String = ""

    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                Toast.makeText(this, "分享成功✨", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "未分享成功，请分享后使用", Toast.LENGTH_SHORT).show()
            }
        }

    override fun initData() {
        // Both extras are required; a missing "imageUrl" or "item" throws here and closes the
        // screen before any view is bound.
        imageUrl = intent.getStringExtra("imageUrl")!!
        item = intent.getParcelableExtra("item")!!
        splashHelper = SplashHelper(this)

        componentHelper = ImageSaver(this)

        // 读取列表
        val CollectionList = CacheStore.getString("Static_Collection")
        // An empty stored string or JSON that fails to parse both give an empty list, so a
        // corrupted "Static_Collection" shows the item as not collected instead of crashing.
        val listCollection: List<ContentBean> =
            if (CollectionList.length > 0) {
                try {
                    GsonUtils.fromJsonArray(ContentBean::class.java, CollectionList)
                } catch (e: Exception) {
                    com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0OOoŨO0OOoચŨ("解析列表失败: Static_Collection", e)
                    emptyList<ContentBean>()
                }
            } else {
                emptyList<ContentBean>()
            }
        val cacheList = CacheStore.getString("Static_Cache")
        val listCache: List<ContentBean> =
            if (cacheList.length > 0) {
                try {
                    GsonUtils.fromJsonArray(ContentBean::class.java, cacheList)
                } catch (e: Exception) {
                    com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0OOoŨO0OOoચŨ("解析列表失败: Static_Cache", e)
                    emptyList<ContentBean>()
                }
            } else {
                emptyList<ContentBean>()
            }

        // The icon is set only while looping, so with an empty collection neither branch runs and
        // the layout's default icon stays. Matching is by url, not by object equality.
        for (i in listCollection) {
            if (i.url == item.url) {
                isCollected = true
                binding.secondImageView.setImageResource(R.mipmap.ic_collected)
                break
            } else {
                isCollected = false
                binding.secondImageView.setImageResource(R.mipmap.ic_collect)
            }
        }

        binding.bntShare.setClickListener {
            // Share saves ContentUtils.contentImageUrl, not imageUrl, and does nothing while that
            // value is empty.
            if (ContentUtils.contentImageUrl.isEmpty()) return@setClickListener
            if (PermissionHelper.checkAndRequestWallpaperPermission(this)) {
                // 互动广告（激励）
                splashHelper.showAd()
                // Success and failure both clear Glide caches. Memory is cleared on the UI thread,
                // and the disk cache on a new thread because Glide does not allow disk clearing on
                // the main thread.
                componentHelper.saveUrlToLocal(storageName = "壁纸特大号", ContentUtils.contentImageUrl) { file, error ->
                    if (error == null) {
                        runOnUiThread {
                            Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show()
                            Glide.get(this@StaticWallpaperActivity).clearMemory() // 清除内存缓存
                            Thread {
                                Glide.get(this@StaticWallpaperActivity).clearDiskCache()
                            }.start() // 清除磁盘缓存
                        }
                    } else {
                        runOnUiThread {
                            Toast.makeText(this, "保存失败", Toast.LENGTH_LONG).show()
                            Glide.get(this@StaticWallpaperActivity).clearMemory() // 清除内存缓存
                            Thread {
                                Glide.get(this@StaticWallpaperActivity).clearDiskCache()
                            }.start() // 清除磁盘缓存
                        }
                    }
                }
            }
        }

        // Same url match as above. The button label chosen here, "应用" or "下载", later decides
        // whether the next button applies or downloads, so the two strings must stay in sync.
        for (i in listCache) {
            if (i.url == item.url) {
                binding.bntNext.text = "应用"
                break
            } else {
                binding.bntNext.text = "下载"
            }
        }


        binding.bntCollection.setClickListener {
            // isCollected is set only in initData and is never flipped here, so repeated taps keep
            // taking the same branch until the screen is reopened.
            if (!isCollected) {
                val list = mutableListOf<ContentBean>()
                val collectionList = CacheStore.getString("Static_Collection")
                val list1: List<ContentBean> =
                    if (collectionList.length > 0) {
                        try {
                            GsonUtils.fromJsonArray(ContentBean::class.java, collectionList)
                        } catch (e: Exception) {
                            com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0OOoŨO0OOoચŨ("解析列表失败: Static_Collection", e)
                            emptyList<ContentBean>()
                        }
                    } else {
                        emptyList<ContentBean>()
                    }
                // 清除重复
                list.clear()
                // Copies the stored entries into list, skipping any whose url is already present.
                // The item itself is then checked with contains, which uses equality, not url.
                addAllIfAbsent(list, list1) { it.url }
                if (!list.contains(item)) {
                    list.add(item)
                }
                // 保存
                CacheStore.put("Static_Collection", list)
                binding.secondImageView.setImageResource(R.mipmap.ic_collected)
                Toast.makeText(this, "收藏成功✨\n请至“我的”中查看", Toast.LENGTH_LONG).show()
            } else {
                val list = mutableListOf<ContentBean>()
                val collectionList = CacheStore.getString("Static_Collection")
                val list1: List<ContentBean> =
                    if (collectionList.length > 0) {
                        try {
                            GsonUtils.fromJsonArray(ContentBean::class.java, collectionList)
                        } catch (e: Exception) {
                            com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0OOoŨO0OOoચŨ("解析列表失败: Static_Collection", e)
                            emptyList<ContentBean>()
                        }
                    } else {
                        emptyList<ContentBean>()
                    }
                list.clear()
                list.addAll(list1)
                // Removal uses equality on ContentBean. If the stored entry matches by url but
                // differs in another field, nothing is removed and no toast is shown.
                if (!list.contains(item)) return@setClickListener
                list.remove(item)
                // 保存
                CacheStore.put("Static_Collection", list)
                binding.secondImageView.setImageResource(R.mipmap.ic_collect)
                Toast.makeText(this, "取消收藏✨", Toast.LENGTH_LONG).show()
            }
        }


        // 返回按钮
        binding.bntBack.setClickListener {
            finish()
        }


        // 显示图片
        Glide.with(this)
            .load(UrlUtils.resolve(imageUrl))
            .into(binding.previewImage)

        // 增加新的点击事件处理
        fun startApply(){
            // Same permission gate and ad as share. The saved file is applied as the wallpaper and
            // the item is recorded in "Static_Cache" so the next visit shows "应用".
            if (PermissionHelper.checkAndRequestWallpaperPermission(this)) {
                // 互动广告（激励）
                splashHelper.showAd()

                componentHelper.saveUrlToLocal(storageName = "壁纸特大号",ContentUtils.contentImageUrl) { file, error ->
                    try {
                        if (error == null) {
                            //  特殊处理
                            if (fileExists(file.path) != null) {
                                // The lock-screen text is shown on API 26 and above; which screens
                                // are actually set depends on WallLockScreenKt.
                                WallLockScreenKt.setWallpaper(context = this, file)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    Toast.makeText(
                                        this,
                                        "壁纸已应用到锁屏和桌面",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        this,
                                        "壁纸已应用到桌面",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                // cacheList was read once in initData, so entries saved since then
                                // by this screen are not re-read before this write and may be
                                // overwritten. This parse has no try, so bad JSON falls into the
                                // outer catch.
                                val list1: List<ContentBean> =
                                    if (cacheList.length > 0) {
                                        GsonUtils.fromJsonArray(
                                            ContentBean::class.java,
                                            cacheList
                                        )
                                    } else {
                                        emptyList()
                                    }
                                // 清除重复
                                val list = mutableListOf<ContentBean>()
                                list.clear()
                                addAllIfAbsent(list, list1) { it.url }
                                // 添加新项
                                if (!list.contains(item)) {
                                    list.add(item)
                                }
                                // 保存
                                CacheStore.put("Static_Cache", list)
                            } else {
                                // If the saved path is not found, the image is fetched again into
                                // the app cache on IO, and the wallpaper and list are updated back
                                // on the UI thread.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val file = ImageSaver.url2Cache(this@StaticWallpaperActivity, "壁纸特大号", ContentUtils.contentImageUrl)
                                    file.onSuccess {
                                        runOnUiThread {
                                            WallLockScreenKt.setWallpaper(context = this@StaticWallpaperActivity, it)
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                Toast.makeText(
                                                    this@StaticWallpaperActivity,
                                                    "壁纸已应用到锁屏和桌面",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                Toast.makeText(
                                                    this@StaticWallpaperActivity,
                                                    "壁纸已应用到桌面",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                            val list1: List<ContentBean> = if (cacheList.length > 0) {
                                                GsonUtils.fromJsonArray(ContentBean::class.java, cacheList)
                                            } else {
                                                emptyList()
                                            }
                                            // 清除重复
                                            val list = mutableListOf<ContentBean>()
                                            list.clear()
                                            addAllIfAbsent(list, list1) { it.url }
                                            // 添加新项
                                            if (!list.contains(item)) {
                                                list.add(item)
                                            }
                                            // 保存
                                            CacheStore.put("Static_Cache", list)
                                        }
                                    }

                                    file.onFailure {
                                        runOnUiThread {
                                            Toast.makeText(
                                                this@StaticWallpaperActivity,
                                                "异常：${it.message}",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(this, "设置壁纸失败: ${error.message}", Toast.LENGTH_LONG).show()
                            Log.e("ImageSaver", "设置失败: ${error.message}")
                        }
                    } catch (e: Exception) {
                        Glide.get(this@StaticWallpaperActivity).clearMemory() // 清除内存缓存
                        Thread {
                            Glide.get(this@StaticWallpaperActivity).clearDiskCache()
                        }.start() // 清除磁盘缓存
                        Toast.makeText(this, "设置壁纸失败: ${e.message}", Toast.LENGTH_LONG).show()
                    }

                    // 清理缓存
                    workDeleteImageCache()
                    Glide.get(this@StaticWallpaperActivity).clearMemory() // 清除内存缓存
                    Thread {
                        Glide.get(this@StaticWallpaperActivity).clearDiskCache()
                    }.start() // 清除磁盘缓存
                }
            }
        }

        // Saves the image and records the item in "Static_Cache". The record is written as soon as
        // the save reports no error, even before the async re-fetch finishes.
        fun startDownload() {
            if (PermissionHelper.checkAndRequestWallpaperPermission(this)) {
                // 互动广告（激励）
                splashHelper.showAd()

                componentHelper.saveUrlToLocal(storageName = "壁纸特大号", ContentUtils.contentImageUrl) { file, error ->
                    if (error == null) {
                        runOnUiThread {
                            //  特殊处理
                            if (fileExists(file.path) != null) {
                                Toast.makeText(this, "保存成功，请在“我的”页面中查看🌟", Toast.LENGTH_LONG).show()
                            } else {
                                CoroutineScope(Dispatchers.IO).launch {
                                    val file = ImageSaver.url2Cache(this@StaticWallpaperActivity, "壁纸特大号", ContentUtils.contentImageUrl)
                                    file.onSuccess {
                                        runOnUiThread {
                                            Toast.makeText(this@StaticWallpaperActivity, "保存成功，请在“我的”页面中查看🌟", Toast.LENGTH_LONG).show()
                                        }
                                    }

                                    file.onFailure {
                                        runOnUiThread {
                                            Toast.makeText(this@StaticWallpaperActivity, "异常：${it.message}", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                            val list1: List<ContentBean> = if (cacheList.length > 0) {
                                GsonUtils.fromJsonArray(ContentBean::class.java, cacheList)
                            } else {
                                emptyList()
                            }
                            // 清除重复
                            val list = mutableListOf<ContentBean>()
                            list.clear()
                            addAllIfAbsent(list, list1) { it.url }
                            // 添加新项
                            if (!list.contains(item)) {
                                list.add(item)
                            }
                            // 保存
                            CacheStore.put("Static_Cache", list)
                        }
                    } else {
                        Toast.makeText(this, "保存失败", Toast.LENGTH_LONG).show()
                        // On a failed save, only this item's cached image is removed.
                        deleteSingleImageCache(item)
                    }
                }
            }
        }

        binding.bntNext.setClickListener {
            // The button label set in initData is the state flag that selects download or apply.
            if (binding.bntNext.text.toString() == "下载") {
                startDownload()
            } else {
                startApply()
            }
        }
    }

    override fun getRootView(): View {
        return binding.main // 返回绑定的根布局
    }

    override fun onPreload() {
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_1", this, null)
    }

    override fun onPostInit() {
    }

    override fun bindNextButton() {
        binding.bntBack.setClickListener {
            finish()
        }
    }
}
