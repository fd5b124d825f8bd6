// Stand-in for the CSJ SDK entry: init reports success at once (nothing is fetched) and getAdManager hands out the stand-in ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean initialized;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    /** Keeps the configuration and reports success on the main thread. */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        // This always succeeds and never calls fail, which the real SDK can.
        config = adConfig;
        initialized = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
