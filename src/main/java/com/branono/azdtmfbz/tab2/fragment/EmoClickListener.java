package com.branono.azdtmfbz.tab2.fragment;

import com.dream.baselib.base.BaseFragment;
import com.branono.azdtmfbz.tab2.bean.EmoBean;

import listener.OnItemClickListener;

/**
 * Stores the fragment, item and mode for a click; no method is declared in this class.
 */
public final class EmoClickListener implements OnItemClickListener {
    public final int mode;
public final BaseFragment fragment;
public final EmoBean emo;

    public EmoClickListener(BaseFragment fragment, EmoBean emo,int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.emo = emo;
    }
}
