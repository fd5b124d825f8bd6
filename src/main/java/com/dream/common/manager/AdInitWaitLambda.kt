/*
 * Waits on AdManager.awaitInit with the global context and debug flag and returns its Boolean,
 * making the same call as AdInitLambda.
 */
package com.dream.common.manager

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.GlobalScopeHelper as ContextHolder

import com.dream.common.ad.AdManager

import kotlinx.coroutines.CoroutineScope

/**
 * 广告初始化等待 Lambda
 *
 * 确保广告初始化完毕
 */
class AdInitWaitLambda {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Boolean {
        return AdManager
            .awaitInit(ContextHolder.getGlobalContext(), AppUtils.isDebug())
    }
}
