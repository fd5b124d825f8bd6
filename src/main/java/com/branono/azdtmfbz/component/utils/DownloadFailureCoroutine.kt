/*
 * Tells the callback a download failed: false plus a fixed message.
 */
package com.branono.azdtmfbz.component.utils

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.notifyDownloadFailure(callback: (Boolean, String) -> Unit) {
    callback(false, "下载失败")
}
