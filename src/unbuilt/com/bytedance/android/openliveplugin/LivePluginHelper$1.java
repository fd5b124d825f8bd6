/*
 * Captures the arguments for starting the live plugin and runs the startup steps when executed. It
 * registers the caller's callback with LivePluginHelper and, if that helper's flag is set, adds a
 * host-init extra to the builder. It then passes the builder to LiveReflectFacade.initLiveInPlugin
 * along with the shared LivePluginHelper.LiveInitCallback.INSTANCE.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginHelper$1 implements Runnable {
    final /* synthetic */ ILiveInitCallback liveInitCallback;
    final /* synthetic */ ILiveHostContextParam.Builder builder;
    final /* synthetic */ Application context;
    final /* synthetic */ String appId;
    final /* synthetic */ boolean runInLiveProcess;

    public LivePluginHelper$1(ILiveInitCallback callback, ILiveHostContextParam.Builder builder, Application application, String str, boolean z1) {
        this.liveInitCallback = callback;
        this.builder = builder;
        this.context = application;
        this.appId = str;
        this.runInLiveProcess = z1;
    }

    public void run() {
        // The caller's callback goes only to the helper's listener list; the init call below
        // receives the shared INSTANCE instead.
        LivePluginHelper.addInitListener(this.liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // The single-entry map is added to the builder before the builder reaches
            // initLiveInPlugin, so moving this after that call would leave the extra out.
            HashMap<String, String> addHostInitExtra = new HashMap();
            addHostInitExtra.put("stop_applog_on_background", "1");
            this.builder.addHostInitExtra(addHostInitExtra);
        }
        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
