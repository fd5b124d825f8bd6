/*
 * Suspends the caller until the USB receiver registered through CacheStore reports a state, then
 * resumes with that UsbState.
 */
package com.dream.baselib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object UsbReceiverRegistrar {

    /**
     * 使用 suspendCancellableCoroutine 将 BroadcastReceiver 的异步操作转换为挂起函数。
     * 当 USB 状态发生变化时，广播接收器会回调，我们恢复协程并返回状态。
     */
    suspend operator fun invoke(scope: CoroutineScope): UsbState = suspendCancellableCoroutine { continuation ->
        val context = GlobalScopeHelper.globalContext
        CacheStore.registerUsbReceiver(context) { state ->
            if (continuation.isActive) {
                continuation.resume(state)
            }
        }
        continuation.invokeOnCancellation { }
    }
}
