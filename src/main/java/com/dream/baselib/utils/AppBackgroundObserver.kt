/*
 * Lifecycle observer that removes the given Boolean listener from AppStateListener once its owner
 * reaches ON_DESTROY; it never registers it.
 */
package com.dream.baselib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import appstate.AppStateListener

class AppBackgroundObserver(private val mListener: (Boolean) -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // 生命周期销毁时移除监听
        AppStateListener.remove(mListener)
    }

}
