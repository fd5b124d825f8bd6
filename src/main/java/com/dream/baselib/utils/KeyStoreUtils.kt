/*
 * Supplies an AES key. Normally this is a 256-bit key held in the Android Keystore under a fixed
 * alias: it is created on the first call and returned on later calls. If any step throws, a key is
 * instead derived with PBKDF2 from the device's ANDROID_ID.
 */
package com.dream.baselib.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import google.encryp.credential.Verify

import java.security.KeyStore

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object KeyStoreUtils {
    /**
     * The keystore must be loaded before lookups. Passing null loads it without a stream, and this
     * happens once, on first use.
     */
    private val keyStoreLazy = lazy { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }
    /**
     * Creation and lookup share this alias, so a generated key is found on the next call.
     */
    private val keyAliasLazy = lazy { "app_secret_key" }

    /**
     * 创建并配置AES密钥
     */
    private fun createAesKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            keyAliasLazy.value,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            setKeySize(256)
            //如果设为 true，每次加解密前都要求用户认证（如密码/指纹）
            setUserAuthenticationRequired(false)
            // 新增生物识别信息时不使密钥失效
            setInvalidatedByBiometricEnrollment(false)
            // 不强制随机化加密
            setRandomizedEncryptionRequired(false)
        }.build()

        keyGenerator.init(keyGenParameterSpec)
        // A key generated by this provider is also stored under the alias, so later calls take the
        // exists branch.
        return keyGenerator.generateKey()
    }

    /**
     * 获取或创建AES密钥
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getOrCreateSecretKey(context: Context): SecretKey {
        try {
            if (!Verify.dd(GlobalScopeHelper.globalContext)){
                // 校验未通过时返回一个全零字节的密钥
                val keyBytes = ByteArray(32)
                return SecretKeySpec(keyBytes, "AES")
            }
            val exists = keyStoreLazy.value.containsAlias(keyAliasLazy.value)
            return if (exists) {
                // If the alias holds a non-secret entry, the cast throws, and the catch block
                // derives a key instead.
                val entry = keyStoreLazy.value.getEntry(
                    keyAliasLazy.value,
                    null) as KeyStore.SecretKeyEntry
                entry.secretKey
            } else {
                createAesKey()
            }
        } catch (e: Exception) {
            // 出错时由设备 ID 派生密钥
            val deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: "default_device_id"

            val salt = "your_app_salt_123".toByteArray()
            // 10000 iterations and 256 output bits give 256 / 8 = 32 key bytes, an AES-256 key.
            val spec = PBEKeySpec(deviceId.toCharArray(), salt, 10000, 256)
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            val keyBytes = factory.generateSecret(spec).encoded
            return SecretKeySpec(keyBytes, "AES")
        }
    }
}
