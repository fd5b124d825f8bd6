package androidx.room

import ads.splash.GromoreAdnManager
import android.os.Handler
import android.os.Looper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import api.ApiService
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.HashUtils
import com.google.gson.GsonBuilder
import com.branono.wallpaper.utils.VideoDownloader
import google.encryp.credential.Verify
import java.security.KeyStore
import kotlinx.coroutines.Oooo0u19cOooo0u92du19c_2
import kotlinx.coroutines.o0O0Ou1b1o0O0Ou126u1b1
import logging.LogUtils
import app.ad.AdLocationResponse
import text.StringUtils

/**
 * Dispatches on index to one of several no-argument factories; indices past 19 return a new map
 * with installUninstallListen set to "0".
 */
class O0Oo0u169O0Oo0uc92u169_2(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> androidx.room.TriggerBasedInvalidationTracker.`O00ooťO00ooӂť`()
            1 -> androidx.room.TriggerBasedInvalidationTracker.`O000oŠO000o͗Š`()
            2 -> androidx.room.TriggerBasedInvalidationTracker.`oOOooşoOOooವş`()
            3 -> androidx.room.TriggerBasedInvalidationTracker.`oOoOŞoOoO๓Ş`()
            4 -> androidx.room.TriggerBasedInvalidationTracker.`oOoooĚoOoooюĚ`()
            5 -> FrameworkSQLiteDatabase.`oOooOęoOooOၑę`()
            6 -> FrameworkSQLiteDatabase.`oOoooĚoOoooюĚ`()
            7 -> Handler(Looper.getMainLooper())
            8 -> Oooo0u19cOooo0u92du19c_2.`oOooOęoOooOၑę`(o0O0Ou1b1o0O0Ou126u1b1.`oOoooĚoOoooюĚ` + GlobalScopeHelper.exceptionHandler)
            // Like index 8, but adds a supervisor job so one failing child does not cancel the
            // others.
            9 -> Oooo0u19cOooo0u92du19c_2.`oOooOęoOooOၑę`(
                LogUtils.supervisorJob() + o0O0Ou1b1o0O0Ou126u1b1.`oOoooĚoOoooюĚ` + GlobalScopeHelper.exceptionHandler
            )
            10 -> GsonBuilder().create()
            11 -> {
                // The Android key store must be loaded, here with no parameter, before entries can
                // be read.
                val instance = KeyStore.getInstance("AndroidKeyStore")
                instance.load(null)
                instance
            }
            // The alias depends on values from Verify and the app context, so it stays the same
            // across runs only while those do.
            12 -> StringUtils.concat(
                "log_encryption_key-",
                HashUtils.hash(Verify.am(GlobalScopeHelper.appContext()) + Verify.s())
            )
            13 -> {
                // Fails fast when NetworkClient has not been set up yet instead of returning a
                // null service.
                val retrofit = NetworkClient.retrofit
                    ?: throw IllegalStateException("NetworkClient未初始化")
                retrofit.create(ApiService::class.java)
            }

            14 -> {
                var source: AdLocationResponse? = null
                val adLocationStr = CacheStore.getString("ad_location")
                // An empty cached string skips parsing; a parse failure is logged and leaves
                // source null, so both cases fall back to the metadata values.
                if (adLocationStr.isNotEmpty()) {
                    try {
                        source =
                            GsonUtils.gsonLazy.value.fromJson(adLocationStr, AdLocationResponse::class.java)
                    } catch (e: Exception) {
                        LogUtils.d(CacheStore.jsonReader, "解析对象失败: ad_location $e")
                    }
                }
                if (source == null) {
                    // No cached ad_location: build it from the app's built-in values
                    val metaReader = CacheStore.metaReader
                    val appId = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_APP_ID")
                    val fullScreen = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_FULL_SCREEN")
                    val motivationalVideo =
                        metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_MOTIVATIONAL_VIDEO")
                    val halfScreen = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_HALF_SCREEN")
                    val banner = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_BANNER")
                    val inforStream = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_INFOR_STREAM")
                    // One meta value fills several fields: full screen for both app incentive and
                    // interstitial, half screen for the three wallpaper fields.
                    source = AdLocationResponse(
                        `AD_APP_ID` = appId,
                        `AD_BANNER` = banner,
                        `AD_INFOR_STREAM` = inforStream,
                        `AD_APP_INCENTIVE_SCREEN` = fullScreen,
                        `AD_APP_INTERSTITIAL_SCREEN` = fullScreen,
                        `AD_WALLPAPER_INCENTIVE_VIDEO` = halfScreen,
                        `AD_WALLPAPER_INTERSTITIAL_SCREEN` = halfScreen,
                        `AD_WALLPAPER_SCREEN` = halfScreen,
                        `AD_MOTIVATIONAL_VIDEO` = motivationalVideo,
                    )
                }
                source
            }

            // Index 15 has no work and returns Unit.
            15 -> Unit
            16 -> VideoDownloader()
            17 -> GromoreAdnManager.getInstance()
            18 -> CacheStore.read("android_id")
            19 -> CacheStore.read("OAID")
            else -> mutableMapOf("installUninstallListen" to "0")
        }
    }
}
