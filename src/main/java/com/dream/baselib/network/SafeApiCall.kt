/*
 * Runs one request and hands back an ApiResult instead of letting an Exception escape. It first
 * checks the network flag, then converts the Retrofit response with ResponseConverter, and turns
 * any caught Exception into an ErrorResult. When isShowHint is true, a failure's message is shown
 * as a toast on the main thread: warning-style for a converted error result, and plain for an
 * exception.
 */
package com.dream.baselib.network

import com.bumptech.glide.logE
import com.bumptech.glide.showToast
import com.bumptech.glide.showWarningToast
import app.network.convert.ResponseConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import logger.Logger2
import networkstate.NetworkManager
import retrofit2.Response

/**
 * 安全执行网络请求的顶层函数
 * 统一捕获异常、转换错误结果，支持显示全局错误提示
 */
suspend fun <T> safeApiCall(
    isShowHint: Boolean,
    apiCall: suspend () -> Response<BaseResponse<T>>
): ApiResult<T> {
    return coroutineScope {
        try {
            // The offline check runs before apiCall, so no request is sent; the NetworkException
            // thrown here is caught below and becomes an error with code -1.
            if (!NetworkManager.isNetworkEnable.get()) {
                Logger2.log(
                    this,
                    msg = "safeApiCall: safeApiCall: NetworkManager.isNetworkEnable"
                )
                throw NetworkException("网络不可用，请检查网络连接")
            }
            val response = apiCall.invoke()
            // 将响应包装成统一结果
            val result = ResponseConverter.convert(response)
            // 显示全局错误信息（可选，由上层决定是否启用）
            if (result is ErrorResult &&isShowHint) {
                // Toasts must run on the main thread, so the hint switches dispatcher; a null
                // message shows nothing.
                withContext(Dispatchers.Main) {
                    // 显示错误信息
                    result.message?.showWarningToast()
                }
            }
            result
        } catch (e: Exception) {
            when (e) {
                is NetworkException->{
                    Logger2.log(
                        ResponseConverter,
                        msg = "convertException: 自定义网络请求异常 $e"
                    )
                    // Keeps the exception's own code, for example -1 for the offline case above.
                    ErrorResult<T>(e.message, e.code)
                }
                else-> {
                    Logger2.log(
                        ResponseConverter,
                        msg = "convertException: 网络请求异常 $e"
                    )
                    ErrorResult<T>(e.message ?: "网络请求失败", -1)
                }
            }.let { errorResult ->
                "convertException".logE("safeApiCall: $errorResult")
                // 显示全局错误信息（可选）
                if (isShowHint) {
                    withContext(Dispatchers.Main) {
                        // 显示错误信息
                        errorResult.message?.showToast()
                    }
                }
                errorResult
            }
        }
    }
}
