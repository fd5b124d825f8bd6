package ads.splash

import android.view.View
import com.bumptech.glide.AppHelpers
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.manager.AdConfigManager
import com.dream.common.manager.AdShowRecorder
import enums.AdType
import models.AdReportInfo
import reporting.EcpmReporter

/**
 * Events of a shown banner / feed ad: a show is counted and its price reported (a placeholder
 * report when the ad has none); [onResult] hears true on show, false when rendering failed.
 */
internal class BannerInteractionListener(
    private val ad: TTNativeExpressAd,
    private val onResult: ((Boolean) -> Unit)?,
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
        AppHelpers.logD("BannerAd", "onAdClicked:  ")
    }

    override fun onAdShow(view: View?, type: Int) {
        AdShowRecorder.recordAdShow(AdType.BANNER)
        // A missing mediation manager and a missing show price both lead to the placeholder report
        // in the else branch.
        val ecpm = ad.mediationManager?.showEcpm
        if (ecpm != null) {
            // The income upload runs in a global coroutine, so onAdShow does not wait for it. A
            // missing or non-numeric price string is sent as -1.0.
            GlobalScopeHelper.launchGlobal(handleExceptionLocal = false) {
                AdConfigManager.uploadAdIncome(
                    AdReportInfo(ecpm.sdkName.orEmpty(), ecpm.ecpm?.toDoubleOrNull() ?: -1.0, "Banner", ecpm.slotId.orEmpty())
                )
            }
            EcpmReporter.reportShowEcpm("BannerAd", ecpm)
        } else {
            GlobalScopeHelper.launchGlobal(handleExceptionLocal = false, block = BannerNoDataReportLambda())
        }
        // onResult hears true once the reports are launched, not once they have finished.
        onResult?.invoke(true)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        AppHelpers.logD("BannerAd", "onRenderFail: $code $message")
        onResult?.invoke(false)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
    }
}
