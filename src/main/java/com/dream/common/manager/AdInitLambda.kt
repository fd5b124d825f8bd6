/*
 * Suspends until AdManager's initialization finishes, using the global context and the debug flag,
 * and returns the Boolean result of awaitInit.
 */
package com.dream.common.manager

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.GlobalScopeHelper as ContextHolder

import com.dream.common.ad.AdManager

import kotlinx.coroutines.CoroutineScope

/**
 * 广告初始化 Lambda
 */
class AdInitLambda {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Boolean {
        return AdManager
            .awaitInit(ContextHolder.getGlobalContext(), AppUtils.isDebug())
    }
}
