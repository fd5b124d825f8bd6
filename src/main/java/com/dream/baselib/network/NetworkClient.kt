package com.dream.baselib.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the app's Retrofit, built from [NetworkConfig]; null while no base URL is set.
 */
object NetworkClient {
    @JvmField
    var retrofit: Retrofit? = null

    /**
     * Built on first use of the object. After that, NetworkConfig's setters call rebuild.
     */
    init {
        rebuild()
    }

    /**
     * Each rebuild makes a new client and Retrofit. An instance read earlier is not updated.
     */
    fun rebuild() {
        val url = NetworkConfig.baseUrl
        retrofit = if (url.isNullOrEmpty()) {
            null
        } else {
            val client = OkHttpClient.Builder().apply {
                NetworkConfig.interceptors.forEach { addInterceptor(it) }
            }.build()
            Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
