package com.dream.baselib.network

import okhttp3.Interceptor

/**
 * Settings of the shared Retrofit client. The base URL comes from the system property
 * "app.baseUrl" (set by the run and the tests), else this machine's loopback address; the network
 * setup keeps a base URL that is already set. Changing a value rebuilds [NetworkClient.retrofit].
 */
object NetworkConfig {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8866/"

    /**
     * The setter does not run for this initial value, so the first build comes from
     * NetworkClient's init.
     */
    var baseUrl: String? = System.getProperty("app.baseUrl") ?: DEFAULT_BASE_URL
        set(value) {
            field = value
            NetworkClient.rebuild()
        }

    var interceptors: List<Interceptor> = emptyList()
        set(value) {
            field = value
            NetworkClient.rebuild()
        }
}
