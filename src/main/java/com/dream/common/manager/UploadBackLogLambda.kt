/*
 * Turns a log text into a deferred upload: invoking it pairs the text with the app's protocol_ver
 * string resource and sends the result as an ErrorLogRequest.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.R
import app.ad.ErrorLogRequest
import retrofit2.Response

internal class UploadBackLogLambda(
    private val content: String,
) : suspend () -> Response<BaseResponse<Boolean>> {
    override suspend fun invoke(): Response<BaseResponse<Boolean>> {
        return AdConfigManager.helper.uploadBackLog(
            ErrorLogRequest(
                content, GlobalScopeHelper.globalContext.resources.getString(
                    R.string.protocol_ver
                )
            )
        )
    }
}
