package com.dream.common.ad

/**
 * Steps of a rewarded ad that gates an action: [onStart] when the ad is put on screen,
 * [onConfirm] when the reward is earned (the gated action runs here), [onFinish] when the ad has
 * closed.
 */
interface RewardedActionCallback {
    fun onStart()

    /**
     * This is also called with no ad at all when the placement is off or loading fails.
     */
    fun onConfirm()

    fun onFinish()
}
