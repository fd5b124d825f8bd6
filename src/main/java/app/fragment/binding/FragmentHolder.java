/*
 * Keeps one ComponentFragment in a final public field set at construction.
 */
package app.fragment.binding;

import com.branono.azdtmfbz.component.fragment.ComponentFragment;

/**
 * Fragment 绑定，宿主存储类
 */
public final class FragmentHolder {
    public final ComponentFragment fragment;
    public FragmentHolder(ComponentFragment fragment) {
        this.fragment = fragment;
    }
}
