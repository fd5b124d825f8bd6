package com.dream.baselib.network

/**
 * 网络请求结果：成功为 [SuccessResult]，失败为 [ErrorResult]
 */
sealed class ApiResult<out T>
