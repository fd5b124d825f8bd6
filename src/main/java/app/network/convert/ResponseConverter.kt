/*
 * Turns a Retrofit response wrapping BaseResponse into an ApiResult. An HTTP failure or a missing
 * body becomes an ErrorResult, and a present body is passed to its toApiResult. Any exception
 * raised along the way, including from toApiResult or from reading the error body, becomes an
 * ErrorResult with code -1.
 */
package app.network.convert

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.BaseResponse
import com.dream.baselib.network.ErrorResult
import log.d
import log.e
import retrofit2.Response

/**
 * 响应转换器 - 统一处理网络响应转换
 * 实现从原始 Response 到 ApiResult 的转换逻辑
 * 提供异常安全的转换机制
 */
object ResponseConverter {

    /**
     * 转换响应结果为统一的 ApiResult
     * @param response Retrofit原始响应
     */
    fun <T> convert(response: Response<BaseResponse<T>>): ApiResult<T> =
        try {
            when {
                // HTTP 错误响应
                !response.isSuccessful -> {
                    // The error body text becomes the message, and a fixed text is used when there
                    // is no error body.
                    val errorMsg = response.errorBody()?.string()
                        ?: "网络请求失败"

                    d("HTTP错误: ${response.code()} - $errorMsg")
                    ErrorResult<T>(errorMsg, response.code())
                }

                // 响应体为空
                response.body() == null -> {
                    val errorMsg = "响应体为空"
                    d(errorMsg)
                    ErrorResult<T>(errorMsg, -1)
                }

                // 成功响应
                else -> {
                    // The branch above already handled a null body, so !! does not throw here.
                    val baseResponse = response.body()!!
                    baseResponse.toApiResult()
                }
            }

        } catch (e: Exception) {
            // 转换过程中的异常
            this.e("convert: 响应转换异常 $e")
            ErrorResult<T>(e.message ?: "响应转换失败", -1)
        }
}
