package com.branono.azdtmfbz.repo;

import com.dream.baselib.network.ApiResult;
import com.dream.baselib.network.NetworkClient;

import app.wallpaper.api.WallpaperApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

/**
 * Wraps the wallpaper API so callers get results through a suspend-style Continuation.
 */
public final class TypeRepository {


    public final WallpaperApi api;

    /**
     * NetworkClient must be initialised before this is built, since the Retrofit instance is read
     * once here.
     */
    public TypeRepository() {
        NetworkClient networkClient = NetworkClient.INSTANCE;
        Retrofit retrofit = NetworkClient.retrofit;
        // Fails fast instead of creating an API proxy from a null Retrofit.
        if (retrofit == null)
            throw new IllegalStateException("NetworkClient未初始化");
        this.api = retrofit.create(WallpaperApi.class);
    }

    /**
     * The call to api.getType runs inside the lambda, so the request is made when the helper
     * invokes it, not when getType is called.
     */
    public final Object getType(String key, Continuation<? super ApiResult> continuation) {
        return com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(new Function0<ApiResult>() {
            public final ApiResult invoke() {
                return api.getType(key);
            }
        }, false, continuation);
    }
}
