/*
 * Holds one MoreActivity in a final field set by the constructor.
 */
package com.branono.azdtmfbz.tab2.activity;

public final class MoreActivityRef {
    public final MoreActivity activity;

    public MoreActivityRef(MoreActivity activity) {
        this.activity = activity;
    }
}
