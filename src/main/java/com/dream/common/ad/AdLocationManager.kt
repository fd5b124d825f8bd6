/*
 * Resolves ad placement ids: a per-key id from the server ad config wins, else a default id from
 * the location data chosen by ad type. initAdLocation must run before obtainAdTypeId needs a
 * default, since adLocationData is lateinit. Disabling the splash or half type switches later
 * lookups to alternate placements.
 */
package com.dream.common.ad

import enums.AdType
import android.util.ArrayMap
import app.ad.AdConfigResponse
import app.ad.AdLocationResponse
import app.ad.AdOpVo
import com.dream.baselib.utils.AppLogger
import com.dream.baselib.utils.UrlUtils
import com.dream.common.manager.AdResponseLambda
import logging.logc

object AdLocationManager{
    private val adCountMap = ArrayMap<String,Int>()
    /**
     * Both start true, and disableAdType only ever clears them; nothing here sets them back.
     */
    private var halfAdAllowed = true
    private var splashAdAllowed = true
    lateinit var adLocationData:AdLocationResponse
    var adConfig: AdConfigResponse? = null


    fun findAdOp(key: String): AdOpVo? {
        return adConfig?.adOpVos?.find { it.op == key }
    }

    fun disableAdType(type: AdType) {
        // Once both flags are false there is nothing left to clear.
        if (!halfAdAllowed && !splashAdAllowed) return
        if (AdType.SPLASH == type) {
            splashAdAllowed = false
        } else if (AdType.HALF == type) {
            halfAdAllowed = false
        }
    }
    fun isKeyEnabled( key: String): Boolean {
        return adConfig?.let { config ->
            val isEnabled = findAdOp( key)?.opStatus == "1"
            logc(  "queryKeyState: $key : " + isEnabled + " ")
            isEnabled
        } ?: false
    }

    fun recordAdCount(key:String){
        // The first record for a key starts from 0, so it stores 1.
        val currentCount = adCountMap[key] ?: 0
        adCountMap[key] = currentCount + 1
        logc( "recordAdCount: $key " + (currentCount + 1))
    }

    fun obtainAdTypeId( type: AdType,key:String):String?{
        var locationId: String? = null
        findAdOp( key)?.apply {
            locationId = adDetail?.let { UrlUtils.normalize(it) }
        }
        logc( "obtainAdTypeId:  $locationId")
        if (!locationId.isNullOrEmpty()) {
            logc("obtainAdTypeId: $type $key $locationId ")
            AppLogger.instance().d("AdController", "obtainAdTypeId AD广告位 $type $key $locationId")
            return locationId
        }

        // 如果没有找到特定的广告位ID，则返回默认的广告位ID
        locationId = when(type){
            AdType.BANNER -> adLocationData.banner
            AdType.SPLASH -> if (splashAdAllowed){ adLocationData.openScreen}else{adLocationData.hotOpenScreen}
            AdType.HALF -> if (halfAdAllowed){ adLocationData.startHalfScreen}else{
                if (key.startsWith("interstitial_ad_on_tab")){
                    adLocationData.tabHalfScreen
                }else{
                    adLocationData.pageHalfScreen
                }
            }
            AdType.VIDEO -> adLocationData.video
            AdType.INFOSTREAM -> adLocationData.infoStream
        }
        logc("obtainAdTypeId: $type $locationId ")
        AppLogger.instance().i("","ad loacation $type $locationId ")
        return locationId
    }

    suspend fun initAdLocation(requestResponse:AdResponseLambda){
        // Suspends on the lambda; if it throws, adLocationData stays unset.
        adLocationData = requestResponse()
        logc("initAdLocation:  $adLocationData")
    }



}
