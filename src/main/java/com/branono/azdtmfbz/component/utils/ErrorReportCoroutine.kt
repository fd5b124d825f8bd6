/*
 * Reports an exception to the callback as false with its message.
 */
package com.branono.azdtmfbz.component.utils

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportError(callback: (Boolean, String) -> Unit, e: Exception) {
    callback(false, "错误: ${e.message}")
}
