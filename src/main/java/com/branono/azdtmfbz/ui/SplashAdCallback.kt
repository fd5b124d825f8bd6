package com.branono.azdtmfbz.ui

import com.dream.common.ad.AdResultListener

/**
 * Bound to one SplashActivity; each result acts directly on it.
 */
class SplashAdCallback(private val activity: SplashActivity) : AdResultListener {

    /**
     * The splash ad's result: false (closed or not shown) navigates at once; true (shown) only
     * cancels the progress job, so navigation then waits for the close.
     */
    override fun onAdResult(onScreen: Boolean) {
            if (!onScreen) {
                activity.navigateNext()
            } else {
                activity.progressJob.cancel()
            }
    }
}
