/*
 * Defers a collect-data call for one type until it is invoked, and builds the device payload at
 * that moment.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import app.ad.TrackCollectRequest
import retrofit2.Response

internal class CollectDataLambda(
    private val type: String,
) : suspend () -> Response<BaseResponse<Boolean>> {
    override suspend fun invoke(): Response<BaseResponse<Boolean>> {
        // The OS release, timestamp and device model are read inside invoke, so each call reports
        // the time of sending rather than the time of construction.
        return AdConfigManager.helper.collectData(
            type, TrackCollectRequest(
                android.os.Build.VERSION.RELEASE,
                System.currentTimeMillis(),
                android.os.Build.MODEL
            )
        )
    }
}
