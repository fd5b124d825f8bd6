// Stand-in for the CSJ splash ad: an empty splash view that reports the ad shown and then closed (count-down over) once it is on screen.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {
    /** Close types passed to onSplashAdClose. */
    int CLOSE_TYPE_CLICK_SKIP = 1;
    int CLOSE_TYPE_COUNT_DOWN_OVER = 2;
    int CLOSE_TYPE_CLICK_JUMP = 3;

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    /** The splash view; it reports the ad shown when it is attached to a window. */
    View getSplashView();

    /** Puts the splash view into the container, replacing what it held. */
    void showSplashView(ViewGroup container);

    MediationBaseManager getMediationManager();
}
