/*
 * Suspends on AdConfigManager.helper.getAdConfig and returns the raw Retrofit response, leaving
 * status and body checks to the caller.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse

import app.ad.BehaviorResponse

import retrofit2.Response

/**
 * 行为配置查询 Lambda
 */
class BehaviorConfigLambda {
    suspend operator fun invoke(): Response<BaseResponse<BehaviorResponse>> {
        return AdConfigManager.helper.getAdConfig()
    }
}
