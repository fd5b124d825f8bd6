/*
 * Reads JSON strings cached under fixed keys and turns them into response objects with the shared
 * lazy Gson instance; each getter returns null when nothing is cached or parsing fails, and it
 * logs the failure instead of throwing.
 */
package app.config

import Logger2.logError
import app.ad.BehaviorResponse
import app.ad.PolicyLinksResponse
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils

/**
 * Loads configuration objects kept in the cache store
 */
object ConfigLoader {
    //behavior configuration
    fun getBehaviorConfig(): BehaviorResponse? {
        // The same tag is both the cache key and the label in the error log.
        val tag = "BEHAVIOR"
        var behaviorResponse: BehaviorResponse? = null
        val cached = CacheStore.getGoumai(tag)
        if (cached.isNotEmpty()) {
            try {
                behaviorResponse = GsonUtils.gsonLazy.value.fromJson(cached, BehaviorResponse::class.java)
            } catch (e: Exception) {
                logError(CacheStore, "解析对象失败: " + tag + " " + e)
            }
        }
        return behaviorResponse
    }

    //PolicyLinks configuration
    fun privacyPolicyConfig(): PolicyLinksResponse? {
        val tag = "PRIVACY_POLICY"
        var privacyPolicyListResponse: PolicyLinksResponse? = null
        val cached = CacheStore.getGoumai(tag)
        if (cached.isNotEmpty()) {
            try {
                privacyPolicyListResponse =
                    GsonUtils.gsonLazy.value.fromJson(cached, PolicyLinksResponse::class.java)
            } catch (e: Exception) {
                logError(CacheStore, "解析对象失败: " + tag + " " + e)
            }
        }
        // Null here means either an empty cache entry or a failed parse, and callers cannot tell
        // which.
        return privacyPolicyListResponse
    }
}
