/*
 * Sends one risk request when invoked, and first stores it as AdConfigManager.pendingRisk unless
 * the cached privacy_agreed flag is true.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.baselib.utils.CacheStore
import app.ad.RiskRequest
import retrofit2.Response

internal class RiskReportLambda(
    private val request: RiskRequest,
) : suspend () -> Response<BaseResponse<Boolean>> {
    override suspend fun invoke(): Response<BaseResponse<Boolean>> {
        // Keep the request so it can be uploaded again later
        if (!CacheStore.getBoolean("privacy_agreed", false)) {
            // Overwrites any earlier pending request, so only the latest one stays available to
            // PendingRiskUploadLambda.
            AdConfigManager.pendingRisk = request
        }
        return AdConfigManager.helper.uploadShieldRecord(request)
    }
}
