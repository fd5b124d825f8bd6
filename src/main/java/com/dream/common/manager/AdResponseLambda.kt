/*
 * Loads ad placement details from the API, substitutes a locally built default when the call
 * fails, and caches whichever response results under "ad_location" before returning it.
 */
package com.dream.common.manager

import androidx.room.ValueFactories
import com.bumptech.glide.AppHelpers
import com.dream.baselib.network.ErrorResult
import com.dream.baselib.network.SuccessResult
import com.dream.baselib.utils.CacheStore
import app.ad.AdLocationResponse

object AdResponseLambda {
        suspend operator fun invoke(): AdLocationResponse {
            val result = AppHelpers.callApi({
                AdConfigManager.helper.getAdPlaceDetail()
            }, false)
            // On failure the default is cast to AdLocationResponse, so a mismatched factory result
            // throws here instead of being cached.
            val data = when (result) {
                is SuccessResult -> result.data // 直接使用 API 返回的数据
                is ErrorResult -> {
                    // 获取默认数据
                    ValueFactories(14).invoke() as AdLocationResponse
                }
            }
            // 保存到缓存
            CacheStore.save(data, "ad_location")
            return data
        }
    }
