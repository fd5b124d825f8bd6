/*
 * Packages a behavior request as a no-argument suspend function, deferring the send until a caller
 * invokes it.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import app.ad.BehaviorRequest
import app.ad.BehaviorResponse
import retrofit2.Response

internal class ActionRequestLambda(
    private val request: BehaviorRequest,
) : suspend () -> Response<BaseResponse<BehaviorResponse>> {
    override suspend fun invoke(): Response<BaseResponse<BehaviorResponse>> {
        // Each invocation sends the same stored request again.
        return AdConfigManager.helper.sendBehavior(request)
    }
}
