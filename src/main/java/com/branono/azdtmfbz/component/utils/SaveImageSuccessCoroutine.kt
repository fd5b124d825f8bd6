/*
 * Tells the callback the image was saved: true plus a fixed message.
 */
package com.branono.azdtmfbz.component.utils

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.notifySaveSuccess(callback: (Boolean, String) -> Unit) {
    callback(true, "图片已保存到相册")
}
