/*
 * Handles a rewarded-action result for the static wallpaper screen. On confirm, it either
 * downloads the image and passes the result to a collection handler, or it opens the
 * wallpaper-target popup. The choice depends on the label of the next button. The popup gets a
 * fresh callback for the same activity as its item listener.
 */
package com.branono.azdtmfbz.wallpaper.activity

import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.RewardedActionCallback
import com.branono.azdtmfbz.wallpaper.dialog.SetTheWallpaperUtils
import popupbuilder.PopupDialogBuilder
import tag.WallpaperTag

class WallpaperActionCallback(
    @JvmField val activity: StaticWallpaperActivity,
) : WallpaperTag, RewardedActionCallback {
    override fun onStart() {
    }

    /** The reward was earned: download, or open the home / home + lock choice. */
    override fun onConfirm() {
        // This is an exact text match, so if the button label changes elsewhere, this code takes
        // the popup branch instead.
        if (activity.binding.bntNext.text.toString() == "下载") {
            activity.mediaDownloader.downloadAndSave(
                UrlUtils.normalizeUrl(activity.imageUrl), CollectionResultHandler(activity)
            )
        } else {
            val builder = PopupDialogBuilder(activity, 26)
            val listener = WallpaperActionCallback(activity)
            val dialog = SetTheWallpaperUtils(activity)
            dialog.mContext = activity
            dialog.mOnItemClickListener = listener
            dialog.popupInfo = builder.popupOptions
            dialog.show()
        }
    }

    override fun onFinish() {
    }
}
