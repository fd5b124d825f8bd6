// Stand-in for the CSJ mediation price record of a shown ad (network name, slot id, eCPM); the stand-in ads never have one.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    /** The price as the network reports it, a decimal number in text. */
    public String getEcpm() {
        return ecpm;
    }
}
