/*
 * Carries the payload of a successful request as the success case of ApiResult.
 */
package com.dream.baselib.network

/**
 * 成功结果封装类
 */
data class SuccessResult<out T>(val data: T) : ApiResult<T>() {
    override fun toString(): String = "Success(data=$data)"
}
