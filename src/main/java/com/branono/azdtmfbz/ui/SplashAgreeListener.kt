package com.branono.azdtmfbz.ui

import com.dream.common.ad.AdResultListener

class SplashAgreeListener(private val activity: SplashActivity) : AdResultListener {

    /**
     * A refusal navigates at once. An agreement only cancels the progress job, so navigation then
     * has to be triggered elsewhere.
     */
    override fun onAgreeResult(agreed: Boolean) {
            if (!agreed) {
                activity.navigateNext()
            } else {
                activity.progressJob.cancel()
            }
    }
}
