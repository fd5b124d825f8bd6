// Stand-in ad implementations behind TTAdNative: no network, no media; each ad reports the events of an ad that was shown to the end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.List;

/** Callbacks arrive on the main thread, one posted step after another, as from a real loader. */
final class StandInAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    private static void post(Runnable step) {
        MAIN.post(step);
    }

    /** An empty view that runs its action the first time it is attached to a window. */
    private static final class ShownOnAttachView extends FrameLayout {
        private Runnable onFirstAttach;

        ShownOnAttachView(Context context) {
            super(context);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            Runnable action = onFirstAttach;
            onFirstAttach = null;
            if (action != null) {
                post(action);
            }
        }
    }

    static final class Loader implements TTAdNative {
        private final Context context;

        Loader(Context context) {
            this.context = context;
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMillis) {
            // Both the slot and timeoutMillis are ignored and loading never fails here, while the
            // real SDK fetches over the network and can call onSplashLoadFail.
            Splash ad = new Splash(context);
            post(() -> listener.onSplashLoadSuccess(ad));
            post(() -> listener.onSplashRenderSuccess(ad));
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadNativeExpressAd(adSlot, listener);
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            int count = adSlot == null ? 1 : adSlot.getAdCount();
            for (int i = 0; i < count; i++) {
                ads.add(new Express(context));
            }
            post(() -> listener.onNativeExpressAdLoad(ads));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            FullScreen ad = new FullScreen();
            post(() -> listener.onFullScreenVideoAdLoad(ad));
            post(() -> listener.onFullScreenVideoCached(ad));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            Reward ad = new Reward();
            post(() -> listener.onRewardVideoAdLoad(ad));
            post(() -> listener.onRewardVideoCached(ad));
        }
    }

    static final class Splash implements CSJSplashAd {
        private final ShownOnAttachView view;
        private final MediationBaseManager manager = new MediationBaseManager();
        private SplashAdListener listener;

        Splash(Context context) {
            view = new ShownOnAttachView(context);
            // Shown once on screen, then closed as when the count-down runs out.
            view.onFirstAttach = () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                    // Close follows on the next posted step, while the real splash closes only
                    // after its count-down.
                    post(() -> listener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER));
                }
            };
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void showSplashView(ViewGroup container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            container.addView(view);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }
    }

    static final class Express implements TTNativeExpressAd {
        private final ShownOnAttachView view;
        private final MediationBaseManager manager = new MediationBaseManager();
        private ExpressAdInteractionListener listener;

        Express(Context context) {
            view = new ShownOnAttachView(context);
            view.onFirstAttach = () -> {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            };
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            // The empty view offers no dislike button, so the callback is never called.
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void render() {
            post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
                }
            });
        }

        @Override
        public void destroy() {
            manager.destroy();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }
    }

    static final class FullScreen implements TTFullScreenVideoAd {
        private final MediationBaseManager manager = new MediationBaseManager();
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            FullScreenVideoAdInteractionListener target = listener;
            if (target == null) {
                return;
            }
            // Nothing appears in the activity, and all events follow at once, unlike the real ad,
            // which plays its video first.
            post(target::onAdShow);
            post(target::onVideoComplete);
            post(target::onAdClose);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }
    }

    static final class Reward implements TTRewardVideoAd {
        private final MediationBaseManager manager = new MediationBaseManager();
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            RewardAdInteractionListener target = listener;
            if (target == null) {
                return;
            }
            post(target::onAdShow);
            post(target::onVideoComplete);
            // The reward is always valid here, while the real SDK can report it invalid.
            post(() -> target.onRewardArrived(true, 0, new Bundle()));
            post(target::onAdClose);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }
    }
}
