/*
 * Routes item actions from a static wallpaper list to its fragment. Share and download work from
 * the bean's formatted URL. Setting a wallpaper first shows a rewarded video ad. Item clicks and
 * selections do nothing.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import app.wallpaper.callback.PlaybackCallback
import com.app.splash.utils.shareImage
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.component.utils.ImageSaver
import com.branono.azdtmfbz.wallpaper.bean.ContentBean

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class StaticWallpaperBeanListener(
    private val fragment: StaticWallpaperFragment,
    private val downloader: ImageSaver
) : PlaybackCallback {

    override fun onItemClick(bean: ContentBean) {

    }

    override fun onShare(bean: ContentBean) {
        // 在主线程协程中分享图片
        fragment.lifecycleScope.launch {
            val shareManager = fragment.imageShareManager
            val imageUrl = UrlUtils.formatUrl(bean.url)
            shareManager.shareImage(imageUrl, fragment.shareLauncher)
        }
    }

    override fun onDownload(bean: ContentBean) {
        val url = UrlUtils.formatUrl(bean.url)
        // CacheSaveCallback handles the save result by updating the static cache and showing a
        // toast.
        val callback = CacheSaveCallback(fragment, bean)
        downloader.downloadAndSave(url, callback)
    }

    override fun onSetWallpaper(bean: ContentBean, mType: String) {
        AdManager.showMotivationalVideoAd(
            "video_home_setting",
            fragment.requireActivity(), AdRewardCallback(mType, fragment, bean, 1)
        )
    }

    override fun onItemSelected(bean: ContentBean) {

    }
}
