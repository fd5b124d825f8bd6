/*
 * Builds and sends the signed ad-config request. It gathers the device ID, channel, an encrypted
 * android_id, the version code and a millisecond timestamp, and joins them into a fixed-order
 * string. It signs that string and passes the lowercased signature, the shared oaid reference's
 * current value and a bearer token to getAdInfo.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.GlobalScopeHelper as ContextHolder
import com.dream.baselib.utils.SecurePrefs
import com.dream.baselib.utils.SignUtils

import google.encryp.credential.Verify

import java.util.Locale

import kotlin.jvm.internal.Ref

import logger.logD

import app.ad.AdConfigResponse

import retrofit2.Response

/**
 * 配置请求 Lambda
 */
class ConfigRequestLambda(
    private val oaid: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(): Response<BaseResponse<AdConfigResponse>> {
        val deviceId = AppUtils.getDeviceId(ContextHolder.getGlobalContext())
        AdConfigManager.logD("adgetConfig: $deviceId")

        // 时间戳（毫秒）
        val timestamp = System.currentTimeMillis().toString()
        val channel = AppUtils.getChannel(ContextHolder.getGlobalContext())

        // 尝试获取安卓ID
        val androidId = AppUtils.getValue("android_id")
        // This value is passed with a fixed string to AppUtils.encrypt to derive uid from
        // android_id.
        val signature = Verify.a(ContextHolder.getGlobalContext())

        // 加密后的安卓ID 作为 uid
        val uid = AppUtils.encrypt(androidId, signature, "zcm06ggb223cc77B")

        val appVersion = AppUtils.getVersionCode(ContextHolder.getGlobalContext())

        // 待签名数据
        val data = "channel-uid" + channel + uid + "-versionNo-timestamp" + appVersion + timestamp
        AdConfigManager.logD("adgetConfig data: $data ")

        val helper = AdConfigManager.helper
        // The value is read at call time, so the request carries whatever the shared Ref holds
        // when it is sent, not when this object was built.
        val oaidValue = oaid.element
        // 完整签名
        val fullSignature = SignUtils.sign(data).lowercase(Locale.getDefault())
        // The same timestamp string goes into both the signed data and this call, so the two
        // always match.
        return helper.getAdInfo(oaidValue, deviceId, fullSignature, timestamp, "Bearer " + SecurePrefs.getString("token", ""))
    }
}
