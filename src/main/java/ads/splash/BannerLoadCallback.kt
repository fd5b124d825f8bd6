/*
 * Receives the result of a native express banner load. On error it logs the failure, reports it
 * outside debug builds, and passes false to onResult. On success it takes the first ad, attaches
 * interaction and dislike handlers, and puts the ad's view into the container held by the shared
 * reference.
 */
package ads.splash

import android.app.Activity
import android.view.ViewGroup
import com.bumptech.glide.AppHelpers
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.baselib.utils.AppLogger
import com.dream.baselib.utils.AppUtils
import kotlin.jvm.internal.Ref
import enums.AdType

internal class BannerLoadCallback(
    private val activity: Activity,
    private val adContainerRef: Ref.ObjectRef<ViewGroup>,
    private val onResult: ((Boolean) -> Unit)?,
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        val errorMsg = "onError:loadBanner  ExpressAd $code  $message"
        if (!AppUtils.isDebug()) {
            AppHelpers.logAdError(errorMsg, AdType.BANNER.toString())
        }
        AppLogger.instance().d("BannerAd", errorMsg)
        onResult?.invoke(false)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        // A null or empty list returns silently, so onResult is not called on this path.
        if (ads.isNullOrEmpty()) {
            return
        }

        AppHelpers.logD("BannerAd", "onNativeExpressAdLoad:  ")
        // Only the first ad is used, and any further ads in the list are ignored.
        val ad = ads[0]
        val container = adContainerRef.element
        ad.setExpressInteractionListener(BannerInteractionListener(ad, onResult))
        ad.setDislikeCallback(activity, BannerDislikeCallback(container))
        val expressView = ad.expressAdView
        if (expressView != null) {
            // Clearing first leaves a single banner in the container, even after repeated loads.
            container.removeAllViews()
            container.addView(expressView)
        }
    }
}
