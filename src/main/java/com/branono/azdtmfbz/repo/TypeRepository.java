/*
 * Builds a WallpaperApi from the shared NetworkClient Retrofit instance when constructed, then
 * exposes five request methods over it. Each method wraps one call in a Function1 that takes a
 * Continuation, and passes that block, false and the caller's continuation to AppHelpers.callApi,
 * returning whatever the helper returns. getType calls api.getType directly; the other four
 * delegate to Fetch*Lambda objects built from this repository and the method's own arguments.
 * NetworkClient.retrofit must be set before any repository is created.
 */
package com.branono.azdtmfbz.repo;

import com.dream.baselib.network.ApiResult;
import com.dream.baselib.network.NetworkClient;

import app.wallpaper.api.WallpaperApi;

import com.branono.azdtmfbz.tab2.bean.AvaterBean;
import com.branono.azdtmfbz.tab2.bean.EmoBean;
import com.branono.azdtmfbz.tab2.bean.TopTypeBean;
import com.branono.azdtmfbz.wallpaper.bean.WallpaperBean;
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public final class TypeRepository {


    /**
     * Retrofit-generated WallpaperApi, created once per repository; getType calls it directly.
     */
    public final WallpaperApi api;

    public TypeRepository() {
        Retrofit retrofit = NetworkClient.retrofit;
        // Throwing here means no repository can exist with a null api.
        if (retrofit == null)
            throw new IllegalStateException("NetworkClient未初始化");
        this.api = retrofit.create(WallpaperApi.class);
    }

    /**
     * key is captured by the anonymous block and forwarded unchanged to api.getType, together with
     * whatever continuation the helper supplies when it invokes the block.
     */
    public final Object getType(String key, Continuation<? super ApiResult<WallpaperBean>> continuation) {
        // The block is a suspend lambda (Function1 over its Continuation), as the helper expects;
        // both are passed raw, the helper is generic in the response type.
        return com.bumptech.glide.AppHelpers.callApi((Function1) new Function1<Continuation, Object>() {
            public final Object invoke(Continuation c) {
                return api.getType(key, c);
            }
        }, false, (Continuation) continuation);
    }

    /**
     * Same wrapping as getType, over the bodies in the Fetch*Lambda classes.
     */
    public final Object getWallList(String typeId, Continuation<? super ApiResult<WallpaperList>> continuation) {
        FetchWallpaperListLambda block = new FetchWallpaperListLambda(this, typeId);
        return com.bumptech.glide.AppHelpers.callApi((Function1) new Function1<Continuation, Object>() {
            public final Object invoke(Continuation c) {
                return block.invoke(c);
            }
        }, false, (Continuation) continuation);
    }

    /**
     * Needs no arguments beyond the continuation, so the block is built from the repository alone.
     */
    public final Object getTopType(Continuation<? super ApiResult<TopTypeBean>> continuation) {
        FetchTopTypesLambda block = new FetchTopTypesLambda(this);
        return com.bumptech.glide.AppHelpers.callApi((Function1) new Function1<Continuation, Object>() {
            public final Object invoke(Continuation c) {
                return block.invoke(c);
            }
        }, false, (Continuation) continuation);
    }

    public final Object getEmoList(int typeId, Continuation<? super ApiResult<EmoBean>> continuation) {
        FetchFacePackageLambda block = new FetchFacePackageLambda(this, typeId);
        return com.bumptech.glide.AppHelpers.callApi((Function1) new Function1<Continuation, Object>() {
            public final Object invoke(Continuation c) {
                return block.invoke(c);
            }
        }, false, (Continuation) continuation);
    }

    public final Object getAvatarList(String type, String size, String typeNum, String xxTimestamp, String sign,
                                      Continuation<? super ApiResult<ArrayList<AvaterBean>>> continuation) {
        // All five strings reach FetchAvatarsLambda in declaration order; xxTimestamp and sign are
        // passed through as given and nothing is computed here.
        FetchAvatarsLambda block = new FetchAvatarsLambda(this, type, size, typeNum, xxTimestamp, sign);
        return com.bumptech.glide.AppHelpers.callApi((Function1) new Function1<Continuation, Object>() {
            public final Object invoke(Continuation c) {
                return block.invoke(c);
            }
        }, false, (Continuation) continuation);
    }
}
