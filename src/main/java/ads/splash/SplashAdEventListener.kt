/*
 * Handles splash ad events. On show it disables further splash ads, records the show, and reads
 * the mediation eCPM to record it. It then launches an income report and may flag a low-value user
 * once per day. On close it maps the SDK close code to a SplashCloseType, notifies the callback
 * once and destroys the mediation manager. Reports run asynchronously through GlobalScopeHelper.
 */
package ads.splash

import android.util.Log
import com.bumptech.glide.AppHelpers
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.dream.baselib.utils.AppLogger
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.ad.AdCallback
import com.dream.common.ad.AdLocationManager
import com.dream.common.ad.AdManager
import com.dream.common.manager.AdShowRecorder
import com.dream.common.manager.EcpmManager
import com.jeremyliao.liveeventbus.LiveEventBus
import enums.AdType
import enums.SplashCloseType
import reporting.EcpmReporter

class SplashAdEventListener(
    private val splashAd: CSJSplashAd,
    private val adCallback: AdCallback?,
) : CSJSplashAd.SplashAdListener {

    /**
     * Used as a flag: it is 0 until the first close is handled, and later close callbacks return
     * early.
     */
    private var closeHandled = 0

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        AppHelpers.logD("SplashAd", "onSplashAdClick:  ")

    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        // only the first close callback is handled
        if (closeHandled != 0) return
        closeHandled++
        when (closeType) {
            1 -> {
                Log.d("SplashAd", "开屏广告点击跳过");
            }
            2 -> {
                Log.d("SplashAd", "开屏广告点击倒计时结束");
            }
            3 -> {
                Log.d("SplashAd", "点击跳转");
            }
        }

        // Codes 1 to 4 map to named close types, and any other code, such as 0 or 5, becomes
        // VIDEO_PLAYER_UNKNOW.
        val closeTypeEnum = when (closeType) {
            1 -> SplashCloseType.CLICK_SKIP
            2 -> SplashCloseType.COUNT_DOWN_OVER
            3 -> SplashCloseType.CLICK_JUMP
            4 -> SplashCloseType.VIDEO_PLAYER_COMPLETE
            else -> SplashCloseType.VIDEO_PLAYER_UNKNOW
        }
        adCallback?.closeSplash(closeTypeEnum)
        // This destroys the manager of the ad passed to the callback, not of splashAd, and does
        // nothing when ad is null.
        ad?.mediationManager?.destroy()

    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        AdLocationManager.disableAdType(AdType.SPLASH)
        AdShowRecorder.recordAdShow(AdType.SPLASH)
        val mediationManager = splashAd.mediationManager
        // Without a mediation manager or show eCPM, only a no-data report is sent.
        if (mediationManager != null && mediationManager.showEcpm != null) {
            val ecpmLong: String? = mediationManager.showEcpm.ecpm
            val ecpm = mediationManager.showEcpm
            val sdkName = ecpm.sdkName
            val slotId = ecpm.slotId
            ecpmLong?.let {
                // The eCPM string is parsed as a double, for example "12.5" gives 12.5.
                val ecpmDouble = it.toDouble()
                AppLogger.instance().e("SplashAd", "onError:SplashAd 价格 $it")
                EcpmManager.recordEcpm(AdType.SPLASH, ecpmDouble)
                // All three conditions must hold. Because && evaluates left to right,
                // isDailyTriggerDue consumes the day's trigger before the price check. For
                // example, with a threshold of 10 and an eCPM of 15, the day is used up and no
                // event is posted.
                if (AdManager.queryKeyState("lowValueUser") && LowLtvTrigger.isDailyTriggerDue()
                    && ecpmDouble < AdManager.queryKeyValue("lowValueUser")
                ) {
                    GlobalScopeHelper.launchGlobal(
                        handleExceptionLocal = false,
                        block = LowValueUserLambda()
                    )
                    LiveEventBus.get<Boolean>("risk_event").post(true)
                }
            }
            // This report runs even when ecpmLong is null, in which case the value is uploaded as
            // -1.0.
            GlobalScopeHelper.launchGlobal(
                handleExceptionLocal = false,
                block = SplashEcpmReportLambda(sdkName, ecpmLong, slotId)
            )
            AppHelpers.logD("SplashAd", "aasda ecpm  $ecpmLong $sdkName $slotId")
            EcpmReporter.reportShowEcpm("SplashAd", ecpm)
        } else {
            GlobalScopeHelper.launchGlobal(
                handleExceptionLocal = false,
                block = SplashNoDataReportLambda()
            )
            AppHelpers.logD("SplashAd", "onAdShow: Splash无数据 ")
        }
    }


}
