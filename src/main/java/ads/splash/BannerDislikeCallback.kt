package ads.splash

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * The user closed the banner through its dislike dialog: the banner leaves its container.
 */
internal class BannerDislikeCallback(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
    }

    /**
     * Any dislike choice empties the whole container, removing every view in it, not just the
     * banner.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
    }

    override fun onCancel() {
    }
}
