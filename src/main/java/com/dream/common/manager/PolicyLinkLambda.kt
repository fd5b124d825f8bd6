package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import app.ad.PolicyLinksResponse
import retrofit2.Response

/**
 * Wraps the policy link request as a suspend function value.
 */
internal class PolicyLinkLambda : suspend () -> Response<BaseResponse<PolicyLinksResponse>> {
    override suspend fun invoke(): Response<BaseResponse<PolicyLinksResponse>> {
        return AdConfigManager.helper.getAdPolicyLink()
    }
}
