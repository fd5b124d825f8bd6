package api

import app.ad.AdConfigResponse
import app.ad.AdLocationResponse
import app.ad.BehaviorRequest
import app.ad.BehaviorResponse
import app.ad.EarningsInfo
import app.ad.ErrorLogRequest
import app.ad.OpinionFeedbackRequest
import app.ad.PolicyLinksResponse
import app.ad.RiskRequest
import app.ad.TrackCollectRequest
import com.dream.baselib.network.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 统一API接口定义
 */
interface ApiService {

    /**
     * 获取广告信息
     */
    @GET("/config/app/ad/info")
    suspend fun getAdInfo(
        @Query("guid") guid: String,
        @Query("an") an: String,
        @Query("s") s: String,
        @Header("timestamp", allowUnsafeNonAsciiValues = true) timestamp: String,
        @Header("Authorization") authorization: String
    ): Response<BaseResponse<AdConfigResponse>>

    /**
     * 用户行为打点
     * @param request 用户行为请求参数
     */
    @POST("/advertise/app/v1/send_behavior")
    suspend fun sendBehavior(@Body request: BehaviorRequest): Response<BaseResponse<BehaviorResponse>>


    /**
     * 广告相关打点
     */
    @POST("/track/app/data/collect/{type}")
    suspend fun collectData(
        @Path("type") type: String,
        @Body request: TrackCollectRequest
    ): Response<BaseResponse<Boolean>>

    /**
     * 广告配置信息
     */
    @GET("/advertise/app/v1/config")
    suspend fun getAdConfig(): Response<BaseResponse<BehaviorResponse>>

    /**
     * 广告位详情
     */
    @GET("/product/app/ad/place/detail")
    suspend fun getAdPlaceDetail(): Response<BaseResponse<AdLocationResponse>>

    /**
     * 上报日志
     */
    @POST("/config/app/back/log")
    suspend fun uploadBackLog(@Body request: ErrorLogRequest): Response<BaseResponse<Boolean>>

    /**
     * 政策链接
     */
    @GET("/config/app/ad/policy/link")
    suspend fun getAdPolicyLink(): Response<BaseResponse<PolicyLinksResponse>>

    /**
     * 广告收益统计回传
     */
    @POST("/adincome/app/ad-income/collect/v1")
    suspend fun collectAdIncome(@Body data: EarningsInfo,@Header("v") version: String = "1"): Response<BaseResponse<Boolean>>

    /**
     * 意见反馈
     */
    @POST("/config/app/opinion_feedback/add")
    suspend fun submitFeedback(@Body request: OpinionFeedbackRequest): Response<BaseResponse<Boolean>>

    /**
     * 反切风控上报
     */
    @POST("/config/app/shield-record")
    suspend fun uploadShieldRecord(@Body request: RiskRequest): Response<BaseResponse<Boolean>>
}
