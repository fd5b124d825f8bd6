package com.dream.common.manager

import com.dream.baselib.network.BaseResponse

import app.ad.BehaviorResponse

import retrofit2.Response

/**
 * 状态查询 Lambda
 */
class StatusQueryLambda {
    /**
     * No parameters or signing. The raw Retrofit response is returned without being unwrapped.
     */
    suspend operator fun invoke(): Response<BaseResponse<BehaviorResponse>> {
        val helper = AdConfigManager.helper
        return helper.getAdConfig()
    }
}
