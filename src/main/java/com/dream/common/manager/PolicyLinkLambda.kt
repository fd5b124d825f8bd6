package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import app.ad.PolicyLinksResponse
import retrofit2.Response

/**
 * Wraps the policy link request as a suspend function value.
 */
internal class PolicyLinkLambda : suspend () -> Response<BaseResponse<PolicyLinksResponse>> {
    override suspend fun invoke(): Response<BaseResponse<PolicyLinksResponse>> {
        val response: Response<BaseResponse<PolicyLinksResponse>> =
            AdConfigManager.helper.getAdPolicyLink()
        return response
    }
}
