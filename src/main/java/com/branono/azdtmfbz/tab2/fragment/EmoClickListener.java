package com.branono.azdtmfbz.tab2.fragment;

import com.dream.baselib.base.BaseFragment;
import com.branono.azdtmfbz.tab2.bean.EmoBean;

import app.component.marker.ComponentMarker;

/**
 * Stores the fragment, emoji data and page type (0 AvatarExpressionFragment, else
 * EmoticonsListFragment) that the package "more" click body (AppActions kind 9) reads.
 */
public final class EmoClickListener implements ComponentMarker {
    public final int pageType;
public final BaseFragment fragment;
public final EmoBean emoBean;

    public EmoClickListener(BaseFragment fragment, EmoBean emoBean,int pageType) {
        this.pageType = pageType;
        this.fragment = fragment;
        this.emoBean = emoBean;
    }
}
