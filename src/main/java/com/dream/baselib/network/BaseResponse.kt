/*
 * Holds a backend reply and maps it to either a success or an error result.
 */
package com.dream.baselib.network

/**
 * 后端接口返回
 */
data class BaseResponse<T>(

    val code: Int,
    val msg: String?,
    val data: T?
) {
    fun isSuccess(): Boolean = code == 200


    fun toApiResult(): ApiResult<T> =
        if (isSuccess()) {
            // A 200 reply with null data still becomes an error that carries code 200.
            data?.let { SuccessResult(it) } ?: ErrorResult("数据为空", code)
        } else {
            ErrorResult(msg ?: "请求失败", code)
        }
}
