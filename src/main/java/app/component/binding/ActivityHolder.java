/*
 * Keeps one MyComponentActivity in a final public field set at construction.
 */
package app.component.binding;

import com.branono.azdtmfbz.component.activity.MyComponentActivity;

/**
 * 组件绑定，宿主存储类
 */
public final class ActivityHolder {
    public final MyComponentActivity activity;

    public ActivityHolder(MyComponentActivity activity) {
        this.activity = activity;
    }
}
