/*
 * A no-argument factory that returns the value selected by index: a main-thread handler, two IO
 * coroutine scopes, a Gson instance, a loaded Android keystore, a derived key name, a Retrofit API
 * service, ad location settings, a downloader, an ad manager or cached device ids. Branches such
 * as 7 to 11 and 16 construct a new object on every call, so callers must keep it to share it. Any
 * index not listed, including negatives, yields a new map holding "installUninstallListen" set to
 * "0".
 */
package androidx.room

import ads.splash.GromoreAdnManager
import android.os.Handler
import android.os.Looper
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.LogUtils
import app.ad.AdLocationResponse

class ValueFactories(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            7 -> Handler(Looper.getMainLooper())
            // With no SupervisorJob, one failing child coroutine cancels the whole scope; branch 9
            // adds SupervisorJob so sibling failures stay isolated.
            8 -> CoroutineScope(Dispatchers.IO + GlobalScopeHelper.exceptionHandler)
            9 -> CoroutineScope(
                SupervisorJob() + Dispatchers.IO + GlobalScopeHelper.exceptionHandler
            )
            10 -> GsonBuilder().create()
            11 -> {
                val instance = KeyStore.getInstance("AndroidKeyStore")
                // The AndroidKeyStore must be loaded before entries can be read or written;
                // without this call its lookups throw KeyStoreException.
                instance.load(null)
                instance
            }
            // The name changes whenever either Verify value or the hash output changes, so data
            // stored under an older name is not found.
            12 -> "log_encryption_key-" +
                HashUtils.hash(Verify.am(GlobalScopeHelper.appContext()) + Verify.s())
            13 -> {
                // Throws if NetworkClient.retrofit is still null, so NetworkClient must be set up
                // before index 13 is used.
                val retrofit = NetworkClient.retrofit
                    ?: throw IllegalStateException("NetworkClient未初始化")
                retrofit.create(ApiService::class.java)
            }

            14 -> {
                var source: AdLocationResponse? = null
                val adLocationStr = CacheStore.getString("ad_location")
                // An empty cache entry skips parsing, and a parse failure is only logged, so both
                // cases fall through to the defaults below.
                if (adLocationStr.isNotEmpty()) {
                    try {
                        source =
                            GsonUtils.gsonLazy.value.fromJson(adLocationStr, AdLocationResponse::class.java)
                    } catch (e: Exception) {
                        LogUtils.d(CacheStore.jsonReader, "解析对象失败: ad_location $e")
                    }
                }
                // source is still null after an empty entry, a failed parse or JSON that decodes
                // to null.
                if (source == null) {
                    // No cached ad_location: build it from the app's built-in values
                    val metaReader = CacheStore.metaReader
                    // orEmpty turns a missing meta-data key into "" instead of null.
                    val appId = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_APP_ID").orEmpty()
                    val fullScreen = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_FULL_SCREEN").orEmpty()
                    val motivationalVideo =
                        metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_MOTIVATIONAL_VIDEO").orEmpty()
                    val halfScreen = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_HALF_SCREEN").orEmpty()
                    val banner = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_BANNER").orEmpty()
                    val inforStream = metaReader.getMetaData(GlobalScopeHelper.appContext(), "AD_INFOR_STREAM").orEmpty()
                    // One full-screen value fills both openScreen and hotOpenScreen, and one
                    // half-screen value fills all three half-screen slots.
                    source = AdLocationResponse(
                        adId = appId,
                        banner = banner,
                        infoStream = inforStream,
                        openScreen = fullScreen,
                        hotOpenScreen = fullScreen,
                        pageHalfScreen = halfScreen,
                        startHalfScreen = halfScreen,
                        tabHalfScreen = halfScreen,
                        video = motivationalVideo,
                    )
                }
                source
            }

            // Index 15 returns Unit.
            15 -> Unit
            16 -> VideoDownloader()
            17 -> GromoreAdnManager.getInstance()
            18 -> CacheStore.read("android_id")
            19 -> CacheStore.read("OAID")
            else -> mutableMapOf("installUninstallListen" to "0")
        }
    }
}
