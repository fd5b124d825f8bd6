package com.dream.common.manager

import androidx.room.ConfigActions
import androidx.room.ValueFactories
import api.ApiService
import app.ad.AdConfigResponse
import app.ad.BehaviorRequest
import app.ad.BehaviorResponse
import app.ad.EarningsInfoRequest
import app.ad.RiskRequest
import com.bumptech.glide.AppHelpers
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
    /**
     * Returns the object itself; Java callers reach it through getInstance().
     */
    val instance: AdConfigManager
        get() = this

    /** The service on the current client, so a changed base URL setting takes effect. */
    val helper: ApiService get() = ValueFactories(13).invoke() as ApiService

    /** The device's OAID as stored at start (empty when none). */
    private val oaid by lazy { ValueFactories(19).invoke()?.toString().orEmpty() }

    /** A risk report made before the privacy agreement, sent again once the app runs. */
    var pendingRisk: RiskRequest? = null

    /**
     * Start-time requests: policy links, behaviour config, then the ad placements, the signed ad
     * config and the ad SDK; a risk report kept from before the agreement goes out last.
     */
    suspend fun initConfig() {
        getPolicyLinks()
        getBehaviorConfig()
        // coroutineScope returns only after every child launched by AdInitLambda has finished, so
        // the pending risk upload waits for ad setup.
        coroutineScope { AdInitLambda()(this) }
        // Checked here because PendingRiskUploadLambda dereferences pendingRisk with !!.
        if (pendingRisk != null) {
            uploadPendingRisk()
        }
    }

    suspend fun sendBehavior(request: BehaviorRequest): BehaviorResponse? {
        // A failed first attempt is retried once with ActionRequestRetryLambda; null when both
        // fail.
        var result = AppHelpers.callApi(ActionRequestLambda(request), false)
        if (result is ErrorResult) {
            result = AppHelpers.callApi(ActionRequestRetryLambda(request), false)
        }
        return (result as? SuccessResult)?.data
    }

    suspend fun reportRisk(request: RiskRequest): Boolean {
        val result = AppHelpers.callApi(RiskReportLambda(request), false)
        // False on an error result, on a false answer and on null data alike.
        return (result as? SuccessResult)?.data == true
    }

    suspend fun uploadPendingRisk(): Boolean {
        val result = AppHelpers.callApi(PendingRiskUploadLambda(), false)
        val sent = (result as? SuccessResult)?.data == true
        // Cleared only after a successful upload, so a failed one stays queued for the next
        // initConfig.
        if (sent) {
            pendingRisk = null
        }
        return sent
    }

    suspend fun reportEvent(type: String): Boolean {
        val result = AppHelpers.callApi(CollectDataLambda(type), false)
        return (result as? SuccessResult)?.data == true
    }

    suspend fun uploadBackLog(content: String): Boolean {
        val result = AppHelpers.callApi(UploadBackLogLambda(content), false)
        return (result as? SuccessResult)?.data == true
    }

    /** Fetches the policy links into PrivacyStore (the cached copy when the request fails). */
    suspend fun getPolicyLinks() {
        val result = AppHelpers.callApi(PolicyLinkLambda(), false)
        if (result is SuccessResult) {
            ConfigActions(8).invoke(result.data)
        } else if (result is ErrorResult) {
            ConfigActions(9).invoke(result.message.orEmpty())
        }
        // Set whatever the outcome, so it means the request finished, not that links are present.
        PrivacyStore.initialized = true
    }

    /** Fetches the behaviour config (report targets) and caches it as "BEHAVIOR". */
    suspend fun getBehaviorConfig(): BehaviorResponse? {
        val result = AppHelpers.callApi({ BehaviorConfigLambda()() }, false)
        val config = (result as? SuccessResult)?.data
        if (config != null) {
            CacheStore.put("BEHAVIOR", config)
        }
        return config
    }

    /** Fetches the signed ad config (placement switches and values) into AdLocationManager. */
    suspend fun getAdConfig(): AdConfigResponse? {
        // The lazily read OAID is handed to the request lambda through a Ref.
        val oaidRef = Ref.ObjectRef<String>()
        oaidRef.element = oaid
        val result = AppHelpers.callApi({ ConfigRequestLambda(oaidRef)() }, false)
        val config = (result as? SuccessResult)?.data
        if (config != null) {
            // A failed request leaves the previously stored config in place.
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
        // An empty sdkName is not sent as is; setPlatformCsj() sets the platform instead.
        if (info.sdkName.isEmpty()) {
            request.setPlatformCsj()
        }
        // Uses the per-process flag, not fromUninstallShortcut, which covers only this entry.
        if (AppStateManager.enteredFromUninstallShortcut) {
            request.markUninstalled()
        }
        val result = AppHelpers.callApi({ EarningsUploadLambda(request)() }, false)
        return (result as? SuccessResult)?.data == true
    }
}
