/*
 * Raises a privacy risk event locally through an in-memory flag, an event bus post and cached
 * values, logs it, then reports it remotely and returns that report's result.
 */
package com.dream.common.ui.activity

import com.bumptech.glide.AppHelpers
import com.dream.baselib.utils.CacheStore
import com.dream.common.manager.AdConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import app.ad.RiskRequest

suspend fun CoroutineScope.reportRiskEvent(): Boolean {

    WebActivity.riskFlag = true
    LiveEventBus.get<Boolean>("risk_event").post(true)

    val timestamp = System.currentTimeMillis()
    // The same timestamp is cached and logged, so both record one moment.
    CacheStore.put("risk_flag_timestamp", timestamp)
    CacheStore.put("risk_flag_value", true)

    Logger2.d(this, "隐私风控: ${CacheStore.formatTime(timestamp)}")
    AppHelpers.logD("WebAppInterface", "onBottomReached:  risk_event")

    return AdConfigManager.instance.reportRisk(RiskRequest("privacyPolicy"))
}
