package com.dream.baselib.network

/**
 * 成功结果封装类
 */
data class SuccessResult(val data: Any?) : ApiResult() {
    /**
     * Shorter log form, labelled Success instead of the class name.
     */
    override fun toString(): String = "Success(data=$data)"
}
