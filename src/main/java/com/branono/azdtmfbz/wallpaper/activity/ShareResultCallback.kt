/*
 * Deletes the cached share file once the share activity returns, whatever its result code. type
 * picks how target is cast: 0 expects a StaticWallpaperActivity and any other value a
 * StaticWallpaperFragment. A mismatched pair throws ClassCastException.
 */
package com.branono.azdtmfbz.wallpaper.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.branono.azdtmfbz.wallpaper.fragment.StaticWallpaperFragment

/**
 * 分享结果回调
 */
class ShareResultCallback(
    private val target: Any, // 持有的目标实例（区分两种场景）
    private val type: Int    // 0-StaticWallpaperActivity, 其他-StaticWallpaperFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                val imageShareManager = (target as StaticWallpaperActivity).imageShareManager
                result.resultCode
                // Deletion happens on every result, including cancellation.
                imageShareManager.deleteCachedFile()
            }
            else -> {
                val imageShareManager = (target as StaticWallpaperFragment).imageShareManager
                result.resultCode
                imageShareManager.deleteCachedFile()
            }
        }
    }
}
