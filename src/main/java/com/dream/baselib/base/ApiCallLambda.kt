/*
 * Runs a suspending API call and routes the outcome: a SuccessResult's data goes to onSuccess, and
 * an ErrorResult's message, or fixed fallback text when null, goes to onError.
 */
package com.dream.baselib.base

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.ErrorResult
import com.dream.baselib.network.SuccessResult

class ApiCallLambda<T>(
    private val apiCall: suspend () -> ApiResult<T>,
    private val onSuccess: (T) -> Unit,
    private val onError: ((String) -> Unit)?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke() {
        when (val result = apiCall()) {
            is SuccessResult -> {
                onSuccess(result.data)
            }
            is ErrorResult -> {
                val errorMsg = result.message ?: "请求失败"
                // A supplied onError returns Unit, which is non-null, so showError on the view
                // model runs only when onError is null.
                onError?.invoke(errorMsg) ?: viewModel.showError(errorMsg)
            }
        }
    }
}
