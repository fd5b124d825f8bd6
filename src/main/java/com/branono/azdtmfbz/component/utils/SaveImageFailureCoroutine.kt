/*
 * Tells the callback that saving failed: false plus a fixed message.
 */
package com.branono.azdtmfbz.component.utils

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.notifySaveFailure(callback: (Boolean, String) -> Unit) {
    callback(false, "保存失败")
}
