/*
 * When invoked inside a coroutine scope, writes the given string into the SdkListActivity's
 * content text view.
 */
package com.dream.common.ui.activity

import kotlinx.coroutines.CoroutineScope

class ReadTextUpdateLambda(
    private val activity: SdkListActivity,
    private val readText: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        activity.binding.tvContent.text = readText
    }
}
