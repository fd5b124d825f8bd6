/*
 * Shows one image named by its intent extras and lets the user save it. setupViews reads the
 * "prefix" string and the "image_bean" parcelable, loads the thumbnail and wires the save and back
 * buttons. Save goes through MediaPermissionHandler, which can lead to downloadGif. downloadGif
 * needs the lateinit fields set in setupViews, so it must not run earlier.
 */
package com.branono.azdtmfbz.tab2.activity

import android.view.View
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.databinding.ActivityMoreDetailsBinding
import com.branono.azdtmfbz.tab2.bean.Contents
import viewext.ViewClicks
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class MoreDetailsActivity : BaseActivity<ActivityMoreDetailsBinding>() {

    // 标志位，标记是否是第一次启动
    private var isFirstStart = false
    lateinit var bean: Contents
    lateinit var prefix: String

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {
        // 标记首次启动（后续 onStart 不再处理）
        isFirstStart = true
        // A missing extra does not fail here, because toString() on null gives the text "null".
        prefix = intent.getStringExtra("prefix").toString()
        // The !! throws a NullPointerException at startup if the extra is absent.
        bean = intent.getParcelableExtra("image_bean")!!
        // The image URL is buildUrl(prefix) followed by bean.url, the same URL that downloadGif
        // fetches.
        Glide.with(this).load(UrlUtils.buildUrl(prefix)+ bean.url).into(getBinding().thumbnail)
        ViewClicks.setOnClick(getBinding().bntSave){
         // The storage permission check; it calls downloadGif() once granted.
         MediaPermissionHandler(this, 0).invoke(it)
        }

        ViewClicks.setOnClick(getBinding().bntBack){
         finish()
        }

    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_2", this, null)
    }

    override fun setupListeners() {
    }

    override fun getRootView(): View {
        return getBinding().main
    }

    override fun initEvent() {
    }

    override fun initObserver() {
    }
    fun downloadGif() {

        val url = UrlUtils.buildUrl(prefix)+ bean.url
        // Each call builds a new client with a 15-second connect timeout and a 30-second read
        // timeout.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder()
            .url(url)
            .build()

        // enqueue returns at once; the response or failure reaches GifDownloadCallback on OkHttp's
        // background thread, not the main thread.
        client.newCall(request).enqueue(GifDownloadCallback(1,this,this))


    }
    override fun onStart() {
        super.onStart()
        if (isFirstStart) {
            isFirstStart = false
        }
    }
}
