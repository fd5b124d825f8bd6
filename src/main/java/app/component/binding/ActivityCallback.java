/*
 * Pairs a MyComponentActivity with a ComponentBean as a ComponentCallback; both fields are set
 * once in the constructor and exposed as final.
 */
package app.component.binding;

import callback.ComponentCallback;

import com.branono.azdtmfbz.component.activity.MyComponentActivity;

import app.component.bean.ComponentBean;

/**
 * 组件绑定，宿主回调接口
 */
public final class ActivityCallback implements ComponentCallback {
    public final ComponentBean bean;
    public final MyComponentActivity activity;

    public ActivityCallback(MyComponentActivity activity, ComponentBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
}
