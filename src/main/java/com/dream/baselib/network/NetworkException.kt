package com.dream.baselib.network

/**
 * 自定义网络异常类
 */
class NetworkException(
    message: String? = null,
    val code: Int = -1,
    cause: Throwable? = null
) : Exception(message, cause)
