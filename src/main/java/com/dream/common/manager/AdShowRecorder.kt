/*
 * Counts ad impressions across launches and sends a one-time "AD_UP" behavior report once the
 * running total reaches a configured target. recordAdShow hands each impression to a global
 * coroutine, and commitAdUp serializes the count update and report through a mutex. The committed
 * flag is kept in memory and in CacheStore, so after a successful report later calls stop early.
 */
package com.dream.common.manager

import enums.AdType
import app.config.ConfigLoader
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GlobalScopeHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import log.Logger2
import app.ad.BehaviorRequest

object AdShowRecorder {

    // 目标次数缓存
    @JvmField
    var adTargetCount: Int? = null

    // 是否已上报标记
    @JvmField
    var isAdUpCommitted = false

    @JvmStatic
    fun recordAdShow(adType: AdType) {
        GlobalScopeHelper.launchGlobal {
            commitAdUp(adType)
        }
    }

    @JvmField
    val uploadMutex = Mutex()
    suspend fun commitAdUp(adType: AdType) {
        // Unlocked fast path; the flag is reread from storage inside the lock because another
        // coroutine may have committed meanwhile.
        if (isAdUpCommitted) return
        uploadMutex.withLock {
            try {
                isAdUpCommitted = CacheStore.getBoolean("IS_COMMIT_AD_UP", false)
                if (isAdUpCommitted) return@withLock

                // 使用 MMKV 存储累计展示次数
                val totalKey = "ad_show_count_total"
                // One total is shared by every ad type, so a stored 4 becomes 5 whatever adType
                // is.
                val currentTotal = CacheStore.mmkv.decodeInt(totalKey, 0)
                val newTotal = currentTotal + 1
                CacheStore.put(totalKey, newTotal)

                val reportKey = adType.type
                Logger2.info(
                    this@AdShowRecorder,
                    "广告展示次数记录: $reportKey = $newTotal, 总次数 = $newTotal" +
                            "  目标${adTargetCount?:0.0}"
                )

                // 检查是否达到上报阈值
                if (adTargetCount == null) {
                    // Looked up only while null; a missing config leaves it null, so the lookup
                    // repeats on the next impression.
                    adTargetCount = ConfigLoader.getBehaviorConfig()?.tracks?.firstOrNull {
                        it.mapType == "AD_UP"
                    }?.opValue
                }

                val target = adTargetCount
                // A target of 0 turns reporting off; with target 5 the fifth impression sends, and
                // counting goes on until a send succeeds.
                if (target != null && target != 0 && newTotal >= target) {
                    Logger2.info(
                        this@AdShowRecorder, "广告展示次数达到目标: ${adType.type} = $newTotal"
                    )
                    val request = BehaviorRequest().copy(
                        cvType = "AD_UP", num = adTargetCount
                    )
                    val result = AdConfigManager.sendBehavior(request)
                    // A null result leaves the flag false, so the next impression at or past the
                    // target retries.
                    if (result != null) {
                        isAdUpCommitted = true
                        CacheStore.put("IS_COMMIT_AD_UP", true)
                        Logger2.info(this@AdShowRecorder, "广告展示次数达到目标:上报成功")
                    }
                }

            } catch (e: Exception) {
                Logger2.error(this, "recordAdShow: 记录广告展示次数失败: ${e.message}")
            }
        }

    }
}
