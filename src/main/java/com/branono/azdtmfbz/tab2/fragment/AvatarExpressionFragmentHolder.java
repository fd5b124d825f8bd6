/*
 * Wraps one AvatarExpressionFragment in a final field that only the constructor assigns.
 */
package com.branono.azdtmfbz.tab2.fragment;

/**
 * 持有表情页 Fragment 的引用
 */
public final class AvatarExpressionFragmentHolder {
    public final AvatarExpressionFragment fragment;

    public AvatarExpressionFragmentHolder(AvatarExpressionFragment fragment) {
        this.fragment = fragment;
    }
}
