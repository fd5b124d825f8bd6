/*
 * Uploads ad earnings. It stamps the request with the current uid and serializes it to JSON. It
 * then encrypts the JSON using the Verify.a value and a fresh random nonce, and posts the wrapped
 * ciphertext with that nonce through collectAdIncome.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.GlobalScopeHelper as ContextHolder
import com.dream.baselib.utils.GsonUtils as JsonUtils
import com.dream.baselib.utils.UidUtils

import google.encryp.credential.Verify

import java.security.SecureRandom

import logger.logE

import app.ad.EarningsInfo
import app.ad.EarningsInfoRequest

import retrofit2.Response

/**
 * 收益上传 Lambda
 */
class EarningsUploadLambda(
    private val info: EarningsInfoRequest
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(): Response<BaseResponse<Boolean>> {
        // This mutates the caller's EarningsInfoRequest, so any uid it held is overwritten before
        // serialization.
        info.uid = UidUtils.getUid(ContextHolder.getGlobalContext())

        // 转换成Json
        val json = JsonUtils.toJson(info)

        // 随机串，同时随请求发送
        val bytes = ByteArray(8)
        SecureRandom().nextBytes(bytes)
        // Eight random bytes give a 16-character hex nonce, which serves as both an encryption
        // input and a request parameter.
        val nonce = bytes.toHexString()

        AdConfigManager.logE("earningsInfo: $nonce")

        // 加密后数据
        val encrypted = AppUtils.encrypt(json, Verify.a(ContextHolder.getGlobalContext()), nonce)

        val helper = AdConfigManager.helper
        val body = EarningsInfo(encrypted)
        return helper.collectAdIncome(body, nonce)
    }
}
