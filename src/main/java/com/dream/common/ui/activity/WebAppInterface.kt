package com.dream.common.ui.activity

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The page's bridge ("Android" in JavaScript): the page reports that it was read to the bottom,
 * which is reported once as a risk event.
 */
class WebAppInterface(private val activity: WebActivity) {
    /**
     * Called from JavaScript on the WebView's bridge thread, not the main thread.
     */
    @JavascriptInterface
    fun onBottomReached() {
        // Once riskFlag is set, later bottom events launch nothing.
        if (WebActivity.riskFlag) return
        activity.lifecycleScope.launch { reportRiskEvent() }
    }
}
