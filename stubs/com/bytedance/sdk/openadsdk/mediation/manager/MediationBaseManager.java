// Stand-in for the CSJ mediation manager of one ad: its shown price and its release; no network served the stand-in ads, so there is no price.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private boolean destroyed;

    /** The price of the ad that was shown, or null when no network reported one. */
    public MediationAdEcpmInfo getShowEcpm() {
        // This is always null here, even after a show, unlike the real SDK.
        return null;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
