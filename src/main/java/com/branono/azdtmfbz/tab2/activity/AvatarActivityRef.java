/*
 * Holds one AvatarActivity in a final field set by the constructor.
 */
package com.branono.azdtmfbz.tab2.activity;

public final class AvatarActivityRef {
    public final AvatarActivity activity;

    public AvatarActivityRef(AvatarActivity activity) {
        this.activity = activity;
    }
}
