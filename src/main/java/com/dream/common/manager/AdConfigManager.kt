package com.dream.common.manager

import androidx.room.O0OOou168O0OOoua9au168_2
import androidx.room.O0Oo0u169O0Oo0uc92u169_2
import api.ApiService
import app.ad.AdConfigResponse
import app.ad.BehaviorRequest
import app.ad.BehaviorResponse
import app.ad.EarningsInfoRequest
import app.ad.RiskRequest
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.dream.baselib.network.ErrorResult
import com.dream.baselib.network.SuccessResult
import com.dream.baselib.utils.CacheStore
import com.dream.common.ad.AdLocationManager
import com.dream.common.privacy.PrivacyStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import models.AdReportInfo

/**
 * The app's calls to its config server: ad config, behaviour config, policy links and the
 * reports (behaviour, risk, events, ad income, back log). Every request goes through the app's
 * safe call, so a failure comes back as an error result, never as an exception.
 */
object AdConfigManager {
    val instance: AdConfigManager
        get() = this

    /** The service on the current client, so a changed base URL setting takes effect. */
    val helper: ApiService get() = O0Oo0u169O0Oo0uc92u169_2(13).invoke() as ApiService

    /** The device's OAID as stored at start (empty when none). */
    private val oaid by lazy { O0Oo0u169O0Oo0uc92u169_2(19).invoke()?.toString().orEmpty() }

    /** A risk report made before the privacy agreement, sent again once the app runs. */
    var pendingRisk: RiskRequest? = null

    /**
     * Start-time requests: policy links, behaviour config, then the ad placements, the signed ad
     * config and the ad SDK; a risk report kept from before the agreement goes out last.
     */
    suspend fun initConfig() {
        getPolicyLinks()
        getBehaviorConfig()
        coroutineScope { AdInitLambda()(this) }
        if (pendingRisk != null) {
            uploadPendingRisk()
        }
    }

    suspend fun sendBehavior(request: BehaviorRequest): BehaviorResponse? {
        var result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(ActionRequestLambda(request), false)
        if (result is ErrorResult) {
            result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(ActionRequestRetryLambda(request), false)
        }
        return (result as? SuccessResult)?.data
    }

    suspend fun reportRisk(request: RiskRequest): Boolean {
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(RiskReportLambda(request), false)
        return (result as? SuccessResult)?.data == true
    }

    suspend fun uploadPendingRisk(): Boolean {
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(PendingRiskUploadLambda(), false)
        val sent = (result as? SuccessResult)?.data == true
        if (sent) {
            pendingRisk = null
        }
        return sent
    }

    suspend fun reportEvent(type: String): Boolean {
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(CollectDataLambda(type), false)
        return (result as? SuccessResult)?.data == true
    }

    suspend fun uploadBackLog(content: String): Boolean {
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(UploadBackLogLambda(content), false)
        return (result as? SuccessResult)?.data == true
    }

    /** Fetches the policy links into PrivacyStore (the cached copy when the request fails). */
    suspend fun getPolicyLinks() {
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(PolicyLinkLambda(), false)
        if (result is SuccessResult) {
            O0OOou168O0OOoua9au168_2(8).invoke(result.data)
        } else if (result is ErrorResult) {
            O0OOou168O0OOoua9au168_2(9).invoke(result.message.orEmpty())
        }
        PrivacyStore.initialized = true
    }

    /** Fetches the behaviour config (report targets) and caches it as "BEHAVIOR". */
    suspend fun getBehaviorConfig(): BehaviorResponse? {
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ({ BehaviorConfigLambda()() }, false)
        val config = (result as? SuccessResult)?.data
        if (config != null) {
            CacheStore.put("BEHAVIOR", config)
        }
        return config
    }

    /** Fetches the signed ad config (placement switches and values) into AdLocationManager. */
    suspend fun getAdConfig(): AdConfigResponse? {
        val oaidRef = Ref.ObjectRef<String>()
        oaidRef.element = oaid
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ({ ConfigRequestLambda(oaidRef)() }, false)
        val config = (result as? SuccessResult)?.data
        if (config != null) {
            AdLocationManager.adConfig = config
        }
        return config
    }

    /**
     * Uploads the income of one shown ad; the report is tagged "uninstall" once the app was entered
     * from the uninstall shortcut.
     */
    suspend fun uploadAdIncome(info: AdReportInfo): Boolean {
        val request = EarningsInfoRequest(
            adPlatform = info.sdkName,
            amount = info.ecpm,
            type = info.type,
            adShowId = info.slotId,
        )
        if (info.sdkName.isEmpty()) {
            request.setPlatformCsj()
        }
        if (AppStateManager.enteredFromUninstallShortcut) {
            request.markUninstalled()
        }
        val result = oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ({ EarningsUploadLambda(request)() }, false)
        return (result as? SuccessResult)?.data == true
    }
}
