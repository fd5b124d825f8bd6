/*
 * Declares the Retrofit endpoints for wallpaper and face resources as suspend functions; each
 * returns the raw Response, so callers check the HTTP result before reading the BaseResponse body.
 */
package app.wallpaper.api

import com.dream.baselib.network.BaseResponse
import com.branono.azdtmfbz.tab2.bean.AvaterBean
import com.branono.azdtmfbz.tab2.bean.EmoBean
import com.branono.azdtmfbz.tab2.bean.TopTypeBean
import com.branono.azdtmfbz.wallpaper.bean.WallpaperBean
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface WallpaperApi {

    /**
     * The leading "/" makes Retrofit resolve each path from the base URL's host root, and a null
     * type leaves the query out.
     */
    @GET("/resource/app/wallpaper/type")
    suspend fun getType(
        @Query("type") type: String?,
    ): Response<BaseResponse<WallpaperBean>>

    @GET("/resource/app/face/type")
    suspend fun getFaceType(
    ): Response<BaseResponse<TopTypeBean>>

    /**
     * catalogNum is sent as the typeNum query, and the request also carries the xx-timestamp and
     * sign headers.
     */
    @GET("/resource/app/wallpaper/type/num")
    suspend fun getWallpaperTypeNum(
        @Query("type") type: String?,
        @Query("size") size: String?,
        @Query("typeNum") catalogNum: String?,
        @Header("xx-timestamp") timestamp: String?,
        @Header("sign") sign: String?
    ): Response<BaseResponse<ArrayList<AvaterBean>>>

    @GET("/resource/app/face/package")
    suspend fun getFacePackage(
        @Query("typeId") typeId: Int
    ): Response<BaseResponse<EmoBean>>

    @GET("/resource/app/wallpaper/list")
    suspend fun getWallpaperList(
        @Query("typeId") typeId: String,
        @Query("size") size: String
    ): Response<BaseResponse<WallpaperList>>
}
