package com.dream.baselib.net

/**
 * State of a request shown by a screen: its data, its error, or still loading.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    /**
     * message may be null. errorCode is kept alongside it.
     */
    data class Error(val message: String?, val errorCode: Int) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
