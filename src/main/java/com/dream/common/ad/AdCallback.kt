package com.dream.common.ad

import enums.SplashCloseType

/**
 * Told how a splash ad went: [onAdResult] false when no ad could be shown (the caller goes on
 * at once), true when the ad is on screen; [closeSplash] when the shown ad closed.
 */
interface AdCallback {
    fun onAdResult(onScreen: Boolean)

    /** After the ad closes the app goes on as when no ad was shown. */
    fun closeSplash(closeType: SplashCloseType) {
        // A closed ad and a failed one send the caller down the same path.
        onAdResult(false)
    }
}

/** The splash callback's other name. */
typealias AdResultListener = AdCallback
