package com.dream.baselib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.baselib.network.ApiResult
import kotlinx.coroutines.launch

/**
 * Runs the app's requests in viewModelScope. A success goes to successHandler; an error goes to
 * errorHandler, or to [showError] when none is given. [loading] and [error] are observed by
 * BaseActivity.
 */
open class BaseViewModel : ViewModel() {

    val TAG: String = javaClass.simpleName

    /** True while a request started by [safeApiCallWithLoading] runs. */
    val loading = MutableLiveData<Boolean>()

    /** The last error message to show. */
    val error = MutableLiveData<String>()

    /**
     * Runs in viewModelScope without touching loading. The work is cancelled when the view model
     * is cleared.
     */
    fun <T> safeApiCall(
        call: suspend () -> ApiResult<T>,
        successHandler: (T) -> Unit,
        errorHandler: ((String) -> Unit)? = null
    ) {
        viewModelScope.launch {
            ApiCallLambda(call, successHandler, errorHandler, this@BaseViewModel)()
        }
    }

    fun <T> safeApiCallWithLoading(
        call: suspend () -> ApiResult<T>,
        successHandler: (T) -> Unit,
        errorHandler: ((String) -> Unit)? = null
    ) {
        viewModelScope.launch {
            // Setting value directly is allowed because viewModelScope runs on the main thread.
            loading.value = true
            try {
                ApiRequestLambda(call, successHandler, errorHandler, this@BaseViewModel)()
            } finally {
                // In finally, so loading returns to false on success, error or cancellation.
                loading.value = false
            }
        }
    }

    fun showError(message: String) {
        error.value = message
    }
}
