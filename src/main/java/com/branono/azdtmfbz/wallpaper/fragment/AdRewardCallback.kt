package com.branono.azdtmfbz.wallpaper.fragment

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.RewardedActionCallback
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.wallpaper.utils.WallpaperSetter
import kotlinx.coroutines.launch

/**
 * Rewarded-ad gate of the full-screen pagers' set action: kind 0 (DynamicWallpaperFragment) hands
 * the video to the live wallpaper, any other kind (StaticWallpaperFragment) sets the image as the
 * home screen wallpaper. mType is the pager's wallpaper type.
 */
class AdRewardCallback(
    private val mType: String,
    private val fragment: Fragment,
    private val bean: ContentBean,
    private val kind: Int
) : RewardedActionCallback {
    /**
     * Only onConfirm acts; the start and finish steps do nothing.
     */
    override fun onStart() {
    }

    override fun onConfirm() {
        when (kind) {
            // Kind 0 requires a DynamicWallpaperFragment, or the cast throws ClassCastException.
            0 -> WallpaperActionHandler(fragment as DynamicWallpaperFragment).onSetWallpaper(bean)
            else -> {
                // The application context is taken before the launch, so requireContext is not
                // called after the suspend call.
                val context = fragment.requireContext().applicationContext
                fragment.lifecycleScope.launch {
                    val success = WallpaperSetter.setHomeWallpaper(context, UrlUtils.normalizeUrl(bean.url))
                    Toast.makeText(context, if (success) "主屏幕壁纸设置成功" else "主屏幕壁纸设置失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onFinish() {
    }
}
