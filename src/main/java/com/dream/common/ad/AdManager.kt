package com.dream.common.ad

import ads.splash.BannerLoadCallback
import ads.splash.SplashAdEventListener
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.service.wallpaper.WallpaperService
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.AppLogger
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.manager.AdConfigManager
import com.dream.common.manager.AdResponseLambda
import com.dream.common.manager.AdShowRecorder
import enums.AdType
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's ad entry: placement switches from the ad config, and the splash, interstitial
 * (half screen), rewarded and feed ads of the CSJ SDK. A placement whose switch is off shows
 * nothing; a rewarded ad that cannot be shown lets its gated action run at once.
 */
object AdManager {
    private const val TAG = "AdManager"
    /**
     * This is the splash load timeout in milliseconds, passed to loadSplashAd.
     */
    private const val SPLASH_TIMEOUT_MS = 3500

    private val initMutex = Mutex()
    /**
     * Only awaitInit sets this, under initMutex. A failed start leaves it false, so the next call
     * tries again.
     */
    private var initialized = false

    /** Rewarded ads loaded ahead of their placement by [preloadAd]. */
    private val preloadedRewardAds = mutableMapOf<String, TTRewardVideoAd>()

    fun queryKeyState(key: String): Boolean = AdLocationManager.isKeyEnabled(key)

    /** The number configured for a placement key (0 when the key is absent). */
    fun queryKeyValue(key: String): Int = AdLocationManager.findAdOp(key)?.opValue ?: 0

    /**
     * Loads the ad placements and the signed ad config, then starts the ad SDK; suspends until the
     * SDK reports. Later calls return at once once a start has succeeded.
     */
    suspend fun awaitInit(context: Context, debug: Boolean): Boolean = initMutex.withLock {
        if (initialized) return@withLock true
        // The placements must load first, because the SDK app id below is read from
        // adLocationData.
        AdLocationManager.initAdLocation(AdResponseLambda)
        AdConfigManager.getAdConfig()
        val config = TTAdConfig.Builder()
            .appId(AdLocationManager.adLocationData.adId)
            .appName(context.applicationInfo.loadLabel(context.packageManager).toString())
            .debug(debug)
            .build()
        // The isActive checks keep a second report, or a wait that was cancelled, from resuming
        // the continuation again.
        initialized = suspendCancellableCoroutine { continuation ->
            TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
                override fun success() {
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun fail(code: Int, message: String?) {
                    AppLogger.instance().e(TAG, "ad sdk init failed: $code $message")
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
        initialized
    }

    /**
     * A placement needs both its switch and a started SDK. Until the SDK has started, every
     * placement counts as off.
     */
    private fun canShow(key: String): Boolean = queryKeyState(key) && TTAdSdk.isInitSuccess()

    /**
     * Shows the splash ad of [key] over the activity. Returns false when no ad is requested (the
     * caller goes on at once); otherwise [callback] hears how the ad went.
     */
    fun showFullScreenAd(key: String, activity: Activity, callback: AdCallback?): Boolean {
        // A false return means no container was added and callback will never be called.
        if (!canShow(key)) return false
        val codeId = AdLocationManager.obtainAdTypeId(AdType.SPLASH, key) ?: return false
        // This layer covers the whole window. The code here removes it only when loading or
        // rendering fails.
        val container = FrameLayout(activity)
        (activity.window.decorView as ViewGroup).addView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        val slot = AdSlot.Builder().setCodeId(codeId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            // A loaded splash shows nothing yet; it is put on screen only once it has rendered.
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                AppLogger.instance().e(TAG, "splash load failed: ${error.code} ${error.msg}")
                (container.parent as? ViewGroup)?.removeView(container)
                callback?.onAdResult(false)
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // The ad is counted when it renders, before showSplashView.
                AdLocationManager.recordAdCount(key)
                ad.setSplashAdListener(SplashAdEventListener(ad, callback))
                ad.showSplashView(container)
                callback?.onAdResult(true)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                // A render failure is handled like a load failure: the container is removed and
                // the caller hears false.
                onSplashLoadFail(error)
            }
        }, SPLASH_TIMEOUT_MS)
        // This returns true while the ad is still loading; the outcome arrives later through
        // callback.
        return true
    }

    /** Shows the interstitial of [key]; [callback] hears true once it closed, false when none showed. */
    fun showHalfScreenAd(key: String, activity: Activity, callback: ((Boolean) -> Unit)?) {
        if (!canShow(key)) {
            callback?.invoke(false)
            return
        }
        val slot = AdSlot.Builder().setCodeId(AdLocationManager.obtainAdTypeId(AdType.HALF, key)).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                AppLogger.instance().e(TAG, "half screen ad $key failed: $code $message")
                callback?.invoke(false)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            }

            // The ad is shown only once cached, not at onFullScreenVideoAdLoad.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        // The counts are recorded on show, not on load, so an ad that never
                        // appears is not counted.
                        AdLocationManager.disableAdType(AdType.HALF)
                        AdLocationManager.recordAdCount(key)
                        AdShowRecorder.recordAdShow(AdType.HALF)
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                        callback?.invoke(true)
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }
                })
                // If the activity has finished, nothing is shown and callback is never called.
                if (!activity.isFinishing) {
                    ad.showFullScreenVideoAd(activity)
                }
            }
        })
    }

    /** Loads the feed ad of [key] into [container]; [callback] hears the outcome. */
    fun showInforStreamAd(key: String, activity: Activity, container: ViewGroup, callback: ((Boolean) -> Unit)?) {
        if (!canShow(key)) {
            callback?.invoke(false)
            return
        }
        val containerRef = Ref.ObjectRef<ViewGroup>()
        containerRef.element = container
        // The accepted size is in dp: 1080 px wide at density 3.0 gives 360.
        val density = activity.resources.displayMetrics.density
        val slot = AdSlot.Builder()
            .setCodeId(AdLocationManager.obtainAdTypeId(AdType.INFOSTREAM, key))
            .setAdCount(1)
            .setExpressViewAcceptedSize(activity.resources.displayMetrics.widthPixels / density, 0f)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadNativeExpressAd(slot, BannerLoadCallback(activity, containerRef, callback))
    }

    /**
     * Shows the rewarded ad of [key]: [callback] hears onStart when it is on screen, onConfirm when
     * the reward is earned, onFinish when it closed. Without an ad the gated action runs at once.
     */
    fun showMotivationalVideoAd(key: String, activity: Activity, callback: RewardedActionCallback) {
        if (!canShow(key)) {
            // When the placement is off, the gated action runs with no ad, and onStart and
            // onFinish are never called.
            callback.onConfirm()
            return
        }
        // A preloaded ad is used once, because it is taken out of the map before it is shown.
        val preloaded = preloadedRewardAds.remove(key)
        if (preloaded != null) {
            showRewardAd(key, activity, preloaded, callback)
            return
        }
        // If the activity finishes while the ad loads, nothing is called, not even onConfirm.
        loadRewardAd(activity, key) { ad ->
            if (ad == null) {
                callback.onConfirm()
            } else if (!activity.isFinishing) {
                showRewardAd(key, activity, ad, callback)
            }
        }
    }

    private fun loadRewardAd(context: Context, key: String, onLoaded: (TTRewardVideoAd?) -> Unit) {
        val slot = AdSlot.Builder().setCodeId(AdLocationManager.obtainAdTypeId(AdType.VIDEO, key)).build()
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                AppLogger.instance().e(TAG, "reward ad $key failed: $code $message")
                onLoaded(null)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            }

            // onLoaded runs on an error or when the ad is cached, never at onRewardVideoAdLoad.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                onLoaded(ad)
            }
        })
    }

    private fun showRewardAd(key: String, activity: Activity, ad: TTRewardVideoAd, callback: RewardedActionCallback) {
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                AdLocationManager.recordAdCount(key)
                AdShowRecorder.recordAdShow(AdType.VIDEO)
                callback.onStart()
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                callback.onFinish()
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: android.os.Bundle?) {
                // Only a valid reward runs the gated action; closing without one gives onFinish
                // but no onConfirm.
                if (isRewardValid) {
                    callback.onConfirm()
                }
            }

            override fun onSkippedVideo() {
            }
        })
        ad.showRewardVideoAd(activity)
    }

    /** Loads the rewarded ad of [key] ahead of time; null when the placement is off. */
    fun preloadAd(key: String): RewardAdPreloader? = if (canShow(key)) RewardAdPreloader(key) else null

    class RewardAdPreloader(private val key: String) {
        fun preload() {
            loadRewardAd(GlobalScopeHelper.getGlobalContext(), key) { ad ->
                if (ad != null) {
                    // A later preload for the same key replaces the ad already stored.
                    preloadedRewardAds[key] = ad
                }
            }
        }
    }

    /**
     * Sets the video at [url] as the live wallpaper behind the rewarded ad "video_wallpaper_setting":
     * once the reward is earned the video is downloaded ([progressBar] shows the progress), kept as
     * the app's wallpaper video and the system's live-wallpaper preview for the app's wallpaper
     * service opens; then [onSet] runs.
     */
    fun setWallPaper(activity: Activity, url: String, progressBar: ProgressBar, onSet: () -> Unit) {
        // If the placement is off or the ad fails to load, onConfirm runs at once and the download
        // starts with no ad shown.
        showMotivationalVideoAd("video_wallpaper_setting", activity, object : RewardedActionCallback {
            override fun onStart() {
            }

            override fun onConfirm() {
                // The download runs on Dispatchers.IO; the progress bar and toast steps stay in
                // launchGlobal's context.
                GlobalScopeHelper.launchGlobal {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = 0
                    val file = withContext(Dispatchers.IO) {
                        // Any failure, including a reply that is not 2xx, becomes null here and
                        // leads to the toast.
                        runCatching { downloadVideo(activity, url, progressBar) }.getOrNull()
                    }
                    progressBar.visibility = View.GONE
                    if (file == null) {
                        Toast.makeText(activity, "视频下载失败", Toast.LENGTH_SHORT).show()
                        return@launchGlobal
                    }
                    // apply() writes asynchronously; the path is stored before the preview is
                    // requested.
                    activity.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putString("wallpaper_video_path", file.absolutePath)
                        .apply()
                    // The first wallpaper service the app declares is used. If it declares none,
                    // no preview opens but onSet still runs.
                    val service = activity.packageManager.queryIntentServices(
                        Intent(WallpaperService.SERVICE_INTERFACE).setPackage(activity.packageName), 0
                    ).firstOrNull()?.serviceInfo
                    if (service != null) {
                        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        intent.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            ComponentName(service.packageName, service.name)
                        )
                        activity.startActivity(intent)
                    }
                    onSet()
                }
            }

            override fun onFinish() {
            }
        })
    }

    private fun downloadVideo(context: Context, url: String, progressBar: ProgressBar): File {
        // The file name is fixed, so each download overwrites the previous video.
        val target = File(context.cacheDir, "wallpaper_video.mp4")
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            val body = checkNotNull(response.body)
            val total = body.contentLength()
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // contentLength is -1 when the size is unknown, and then the bar stays at
                        // 0.
                        if (total > 0) {
                            // The product is taken in Long before dividing: 5 MB done of 20 MB
                            // gives 25.
                            val percent = (done * 100 / total).toInt()
                            // The value is posted because this loop runs on an IO thread.
                            progressBar.post { progressBar.progress = percent }
                        }
                    }
                }
            }
        }
        return target
    }
}
