package com.branono.azdtmfbz

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.AppActions
import androidx.room.ConfigActions
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.manager.AdConfigManager

/**
 * Sets the global context, configures the network client and, when the app comes back to the
 * foreground, runs the hot-start splash body.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so every call below already runs with the global context in place.
        GlobalScopeHelper.globalContext = this
        // Network setup body: base URL and interceptors on the shared config.
        ConfigActions(5).invoke(NetworkConfig)
        // With the agreement stored, the start-time config (policy links, ads) starts with the
        // process; on a first start the privacy popup starts it once the user agrees.
        if (CacheStore.getBoolean("privacy_agreed", false)) {
            GlobalScopeHelper.launchTask { AdConfigManager.initConfig() }
        }
        // Process-wide lifecycle: onStart and onStop fire once for the whole app, not once per
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The first start is the cold start, which the launcher splash already covers.
            private var wentToBackground = false

            override fun onStart(owner: LifecycleOwner) {
                if (wentToBackground) {
                    AppActions(this@App, 5).invoke()
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // Set on the first stop and never reset, so every later start runs the hot-start
                // body.
                wentToBackground = true
            }
        })
    }
}
