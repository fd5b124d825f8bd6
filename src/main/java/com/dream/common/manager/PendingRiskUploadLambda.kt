/*
 * Uploads the risk request held in AdConfigManager.pendingRisk, reading that field only when
 * invoked.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import retrofit2.Response

internal class PendingRiskUploadLambda : suspend () -> Response<BaseResponse<Boolean>> {
    override suspend fun invoke(): Response<BaseResponse<Boolean>> {
        // Throws NullPointerException if pendingRisk is null at call time.
        return AdConfigManager.helper.uploadShieldRecord(AdConfigManager.pendingRisk!!)
    }
}
