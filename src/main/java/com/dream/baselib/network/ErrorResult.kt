/*
 * Carries a possibly null failure message and a code as the error case of ApiResult.
 */
package com.dream.baselib.network

/**
 * 错误结果封装类
 */
data class ErrorResult<out T>(
    val message: String?,
    val code: Int
) : ApiResult<T>() {
    override fun toString(): String = "Error(message=$message, code=$code)"
}
