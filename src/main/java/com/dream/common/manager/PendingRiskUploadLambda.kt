package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import retrofit2.Response

internal class PendingRiskUploadLambda : suspend () -> Response<BaseResponse<Boolean>> {
    override suspend fun invoke(): Response<BaseResponse<Boolean>> {
        val response: Response<BaseResponse<Boolean>> =
            AdConfigManager.helper.uploadShieldRecord(AdConfigManager.pendingRisk!!)
        return response
    }
}
