/*
 * Receives a video wallpaper item's playback callbacks on behalf of the fragment; play and stop do
 * nothing. Setting a wallpaper rewrites the item URL through UrlUtils.toProxyUrl and loads it with
 * VideoWallpaperHelper. A ready cache shows a rewarded ad whose AdRewardCallback carries mType and
 * the item. A playback error downloads the proxied URL instead.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import app.wallpaper.callback.PlaybackCallback
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.wallpaper.utils.VideoDownloader
import com.branono.wallpaper.utils.VideoWallpaperHelper
import ObveTo.BitmapTransformer

class WallpaperActionHandler(private val fragment: DynamicWallpaperFragment) :
    PlaybackCallback {
    override fun onVideoPlay(bean: ContentBean) {
    }

    override fun onVideoStop(bean: ContentBean) {
    }

    override fun onSetWallpaper(bean: ContentBean) {
        val localPath = UrlUtils.toProxyUrl(bean.url)
        VideoWallpaperHelper.getInstance().loadVideo(fragment.requireActivity(),
            localPath,
            BitmapTransformer(fragment,1))

    }

    override fun onCacheReady(
        bean: ContentBean,
        mType: String
    ) {

        // The "video_home_setting" string is the ad slot passed to AdManager; the reward outcome
        // is left to AdRewardCallback.
        AdManager.showMotivationalVideoAd("video_home_setting", fragment.requireActivity(),
            AdRewardCallback(mType, fragment, bean, 0))
    }

    override fun onVideoError(bean: ContentBean) {
        val proxyUrl = UrlUtils.toProxyUrl(bean.url)
        val cachingPolicy = VideoDownloader.instance
        // DynamicDownloadCallback receives the fragment and the item, so download results can be
        // reported back to that fragment.
        cachingPolicy.downloadVideo(fragment.requireActivity(),proxyUrl,DynamicDownloadCallback(fragment,bean))
    }

}
