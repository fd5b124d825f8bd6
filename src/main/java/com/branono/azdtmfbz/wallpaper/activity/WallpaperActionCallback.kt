package com.branono.azdtmfbz.wallpaper.activity

import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.DownloadCallback
import com.branono.azdtmfbz.wallpaper.dialog.SetTheWallpaperUtils
import listener.ActionClickListener
import popup.WallpaperDialogBuilder

class WallpaperActionCallback(
    @JvmField val activity: StaticWallpaperActivity,
) : ActionClickListener, DownloadCallback {
    override fun onDownloadStart() {
    }

    override fun onActionClick() {
        // The button's visible label picks the mode, so renaming the "下载" text changes which
        // branch runs.
        if (activity.binding.textView.text.toString() == "下载") {
            // Download mode: the result goes to CollectionResultHandler, not to this callback.
            activity.mediaDownloader.downloadAndSave(
                UrlUtils.normalizeUrl(activity.imageUrl), CollectionResultHandler(activity)
            )
        } else {
            // Otherwise a dialog opens whose clicks go to a fresh callback for the same activity.
            val builder = WallpaperDialogBuilder(activity, 26)
            builder.options.visible = true
            val listener = WallpaperActionCallback(activity)
            val dialog = SetTheWallpaperUtils(activity)
            dialog.mContext = activity
            dialog.mOnItemClickListener = listener
            dialog.options = builder.options
            dialog.show()
        }
    }

    override fun onDownloadFinish() {
    }
}
