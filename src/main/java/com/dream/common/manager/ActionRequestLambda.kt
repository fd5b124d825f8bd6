package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import retrofit2.Response

/**
 * Sends the given behavior request on each invoke, so every call makes a new request.
 */
internal class ActionRequestLambda(
    private val request: ResponseModels.BehaviorRequest,
) : suspend () -> Response<BaseResponse<ResponseModels.BehaviorResponse?>?>? {
    override suspend fun invoke(): Response<BaseResponse<ResponseModels.BehaviorResponse?>?> {
        val response: Response<BaseResponse<ResponseModels.BehaviorResponse?>?> =
            AdConfigManager.helper.sendAction(request)
        return response
    }
}
