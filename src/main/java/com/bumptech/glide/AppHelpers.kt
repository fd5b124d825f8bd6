package com.bumptech.glide

import android.content.Context
import android.widget.Toast
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.BaseResponse
import com.dream.baselib.network.ErrorResult
import com.dream.baselib.network.SuccessResult
import com.dream.baselib.network.safeApiCall
import com.dream.baselib.utils.AppLogger
import com.dream.baselib.utils.GlobalScopeHelper
import retrofit2.Response

/**
 * The app's logging, toast and request helpers, called from Kotlin and Java under these names.
 * Logs write through [AppLogger].
 */
object AppHelpers {

    /** Debug log. */
    @JvmStatic
    fun logD(tag: String, msg: String) = AppLogger.instance().d(tag, msg)

    /** Debug log. */
    @JvmStatic
    fun logDebug(tag: String, msg: String) = AppLogger.instance().d(tag, msg)

    /** Error log with the exception, kept in the log file. */
    @JvmStatic
    fun logError(msg: String, e: Throwable) = AppLogger.instance().e("logError", "$msg $e")

    /** An ad load error (message, ad type), kept in the log file. */
    @JvmStatic
    fun logAdError(errorMsg: String, adType: String) = AppLogger.instance().log(adType, errorMsg)

    /** Toast of msg; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    fun toast(context: Context, duration: Int, msg: String) {
        // Toast.makeText needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, msg, duration).show()
    }

    /** Short toast of msg over the global context. */
    @JvmStatic
    fun showToast(msg: String) {
        // The global context means no activity is needed, but the Looper rule still applies.
        Toast.makeText(GlobalScopeHelper.getGlobalContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** Runs the request through [safeApiCall]; isShowHint toasts a failure. */
    @JvmStatic
    suspend fun <T> callApi(
        apiCall: suspend () -> Response<BaseResponse<T>>,
        isShowHint: Boolean
    ): @JvmSuppressWildcards ApiResult<T> = safeApiCall(isShowHint, apiCall)

    /** Hands the data of a success to action. */
    @JvmStatic
    fun <T> onSuccess(result: ApiResult<T>, action: (T) -> Unit): ApiResult<T> {
        // Returns result unchanged, so onSuccess and onError can be chained on one call's result.
        if (result is SuccessResult) action(result.data)
        return result
    }

    /** Hands the message of an error to action. */
    @JvmStatic
    fun <T> onError(result: ApiResult<T>, action: (String) -> Unit): ApiResult<T> {
        // A null message reaches action as an empty string.
        if (result is ErrorResult) action(result.message ?: "")
        return result
    }
}

/** Error log tagged with the receiver, kept in the log file. */
fun String.logE(msg: String) = AppLogger.instance().e(this, msg)

/** Short toast of the receiver over the global context. */
fun String.showToast() = AppHelpers.showToast(this)

/** Short toast of the receiver over the global context, for warnings. */
fun String.showWarningToast() = AppHelpers.showToast(this)
