package androidx.room

import android.content.Context
import android.content.Intent
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.CacheStore
import com.dream.common.manager.AdConfigManager
import com.dream.common.privacy.PrivacyStore
import com.branono.azdtmfbz.HomeActivity
import app.config.ConfigLoader
import interceptor.HeaderInterceptor
import java.util.concurrent.locks.ReentrantLock
import logging.LogUtils
import app.ad.PolicyLinksResponse
import okhttp3.Interceptor

/**
 * Dispatches on index to one of several single-argument lambdas; each branch that reads arg casts it
 * to the type it expects, so a wrong argument type throws ClassCastException.
 */
class ConfigActions(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Indices 3 and 4 return a lock, 10 returns an Intent, and 5 to 9 and unknown indices
        // return Unit.
        return when (index) {
            3 -> {
                // The argument is unused; every call returns a new lock, so callers must keep the
                // instance to share it.
                ReentrantLock()
            }
            // Same as index 3: each call builds a separate lock.
            4 -> {
                ReentrantLock()
            }
            5 -> {
                val config = arg as NetworkConfig
                // A setting wins: a base URL already set on config, else the system property
                // "app.baseUrl". Only without either, debug builds point at a local host and
                // release builds at the public service; both URLs end in a slash, which Retrofit
                // needs for relative paths.
                val setting = System.getProperty("app.baseUrl")
                // An empty string counts as unset, like null. For example, config.baseUrl "" and
                // no "app.baseUrl" property in a release build gives the public service URL.
                config.baseUrl = if (!config.baseUrl.isNullOrEmpty()) {
                    config.baseUrl
                } else if (!setting.isNullOrEmpty()) {
                    setting
                } else if (AppUtils.isDebug()) {
                    "http://192.168.1.18:9999/"
                } else {
                    "https://app-v1.service.example/"
                }
                // Appends rather than replaces, so interceptors already set on config are kept and
                // HeaderInterceptor runs after them.
                config.interceptors = config.interceptors + HeaderInterceptor()

                // Add the optional ResponseInterceptor when that class is present
                val reflector = CacheStore.reflector
                // Checked by name so builds without this class still configure the network.
                if (reflector.classExists("oooO0OOOoo.ResponseInterceptor")) {
                    // runCatching catches any Throwable from the lookup, the constructor or
                    // newInstance, so a missing or failing constructor never stops the rest of the
                    // network setup.
                    val result = runCatching {
                        val constructor = Class.forName("oooO0OOOoo.ResponseInterceptor")
                            .getDeclaredConstructor()
                        // The constructor may be non-public, so access is forced before creating
                        // the instance.
                        constructor.isAccessible = true
                        // An instance that is not an Interceptor is dropped by the safe cast below
                        // without a log line.
                        constructor.newInstance()
                    }
                    // A failed construction is only logged here; then no instance is added.
                    result.exceptionOrNull()?.let {
                        LogUtils.d(
                            reflector,
                            "reflecConstructorObj: 类 oooO0OOOoo.ResponseInterceptor 失败 $it "
                        )
                    }
                    // Added after HeaderInterceptor, so it sees the headers that interceptor sets.
                    (result.getOrNull() as? Interceptor)?.let { config.interceptors = config.interceptors + it }
                }
                Unit
            }

            // Index 6 ignores its argument and does nothing.
            6 -> {
                Unit
            }

            7 -> {
                // A null or non-String argument throws here before anything is logged.
                val result: String = arg as String
                LogUtils.d(AdConfigManager.instance, "earningsInfo: $result")
                Unit
            }

            8 -> {
                val response = arg as PolicyLinksResponse
                LogUtils.d(AdConfigManager.instance, "getPolicyLinks: $response ")
                // The in-memory copy is updated on every response, before the cache comparison.
                PrivacyStore.policyLinks = response

                // privacyPolicyConfig may return null when nothing is cached yet; that always
                // counts as different.
                val cached = ConfigLoader.privacyPolicyConfig()
                // The cache is rewritten only when the stored value differs, avoiding a write for
                // an unchanged response.
                if (cached == null || cached != response) {
                    CacheStore.put("PRIVACY_POLICY", response)
                }

                LogUtils.d(AdConfigManager.instance, "getPolicyLinks: $response ")
                Unit
            }

            9 -> {
                // The argument (the error message) is unused; the cached config is restored, which
                // may be null.
                PrivacyStore.policyLinks = ConfigLoader.privacyPolicyConfig()
                Unit
            }

            10 -> {
                // A null or non-Context argument throws here.
                val context = arg as Context
                // Only builds the intent; the caller starts the activity.
                Intent(context, HomeActivity::class.java)
            }

            else -> Unit
        }
    }
}
