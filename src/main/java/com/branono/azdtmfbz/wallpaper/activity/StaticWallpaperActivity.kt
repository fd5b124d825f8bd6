/*
 * Shows one static wallpaper with collect, share, download-or-apply and back buttons. initData
 * reads the image URL and item from the launching intent. It compares the item's url with the
 * stored Static_Collection and Static_Cache lists to choose the collect icon and the next button's
 * label. It then loads the preview with Glide and wires the buttons to WallpaperClickHandler.
 * Share results come back through the registered launcher.
 */
package com.branono.azdtmfbz.wallpaper.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.app.splash.utils.ShareImageCache
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.utils.ImageSaver
import com.branono.azdtmfbz.databinding.ActivityStaticWallpaperBinding
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import viewext.setOnClick as setClickListener

@Suppress("DEPRECATION")
class StaticWallpaperActivity : BaseActivity<ActivityStaticWallpaperBinding>() {

    lateinit var item: ContentBean
    var isCollected = false
    lateinit var mediaDownloader: ImageSaver
    var imageUrl: String = ""
    // Copies the image into external Pictures and opens the share chooser.
    val imageShareManager = ShareImageCache(this)

    /**
     * This is registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Any result other than RESULT_OK, including a cancel,
     * shows the not-shared toast.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                Toast.makeText(this, "分享成功✨", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "未分享成功，请分享后使用", Toast.LENGTH_SHORT).show()
            }
        }

    override fun initData() {
        // Both extras are required: the !! throws if the caller left either one out.
        imageUrl = intent.getStringExtra("imageUrl")!!
        item = intent.getParcelableExtra("item")!!
        mediaDownloader = ImageSaver(this)

        // 读取列表
        val collectionJson = CacheStore.getString("Static_Collection")
        // A missing or corrupt stored list is treated as empty, and the parse error is only
        // logged.
        val listCollection: List<ContentBean> =
            if (collectionJson.length > 0) {
                try {
                    GsonUtils.fromJsonArray(ContentBean::class.java, collectionJson)
                } catch (e: Exception) {
                    com.bumptech.glide.AppHelpers.logError("解析列表失败: Static_Collection", e)
                    emptyList<ContentBean>()
                }
            } else {
                emptyList<ContentBean>()
            }
        val cacheJson = CacheStore.getString("Static_Cache")
        val listCache: List<ContentBean> =
            if (cacheJson.length > 0) {
                try {
                    GsonUtils.fromJsonArray(ContentBean::class.java, cacheJson)
                } catch (e: Exception) {
                    com.bumptech.glide.AppHelpers.logError("解析列表失败: Static_Cache", e)
                    emptyList<ContentBean>()
                }
            } else {
                emptyList<ContentBean>()
            }

        // Each mismatching entry resets the icon to uncollected, and the first url match sets the
        // collected icon and stops the loop. The result reflects whether any entry matched. With
        // an empty collection, no icon is set here and isCollected stays false.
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

        // Share, collect and the next button go through WallpaperClickHandler (1, 0, 3).
        binding.bntShare.setOnClickListener(WallpaperClickHandler(this, 1))

        // This uses the same pattern for the label. A cached url gives 应用 and no match gives 下载.
        // An empty cache leaves the label as it was.
        for (i in listCache) {
            if (i.url == item.url) {
                binding.bntNext.text = "应用"
                break
            } else {
                binding.bntNext.text = "下载"
            }
        }


        binding.bntCollection.setOnClickListener(WallpaperClickHandler(this, 0))


        // 返回按钮
        binding.bntBack.setClickListener {
            finish()
        }


        // 显示图片
        Glide.with(this)
            .load(UrlUtils.resolve(imageUrl))
            .into(binding.previewImage)

        // Download or apply, after the rewarded ad; the label decides which.
        binding.bntNext.setOnClickListener(WallpaperClickHandler(this, 3))
    }

    override fun getRootView(): View {
        return binding.main // 返回绑定的根布局
    }

    override fun onPreload() {
    }

    override fun showAd() {
        // Shows a half-screen ad for the interstitial_ad_zi_tab_1 placement with no callback.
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
