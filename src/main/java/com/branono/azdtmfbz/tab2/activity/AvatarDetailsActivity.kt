package com.branono.azdtmfbz.tab2.activity

import android.view.View
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.databinding.ActivityAvaterDetailsBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Shows one avatar ("iconUrl", already stripped and decoded by the caller) and saves it to the
 * album after the storage permission check (AvatarDetailsClickListener).
 */
class AvatarDetailsActivity : BaseActivity<ActivityAvaterDetailsBinding>() {

    lateinit var iconUrl: String

    companion object {
        const val scanFlag = 0
    }

    override fun initData() {
        // toString() turns a missing extra into the text "null", so iconUrl is never null.
        iconUrl = intent.getStringExtra("iconUrl").toString()
        Glide.with(this).load(UrlUtils.buildUrl(iconUrl)).into(binding.secondImage)
    }

    override fun bindListeners() {
        binding.firstImage.setOnClickListener(AvatarDetailsClickListener(this, 0))
        binding.nameTv.setOnClickListener(AvatarDetailsClickListener(this, 1))
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_2", this, null)
    }

    override fun getContentView(): View {
        return binding.root
    }

    /** Downloads the avatar shown; GifDownloadCallback mode 0 saves it and shows 头像已保存到相册. */
    fun downloadGif() {
        val url = UrlUtils.buildUrl(iconUrl)
        // A new client per download, with 15 seconds to connect and 30 to read.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url(url)
            .build()
        // The callback runs off the main thread; GifDownloadCallback posts its results to the UI
        // thread.
        client.newCall(request).enqueue(GifDownloadCallback(0, this, this))
    }
}
