package com.branono.azdtmfbz

import android.content.Context
import com.dream.baselib.network.NetworkConfig
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** Starts the stand-in server once and points the app's base URL setting at it. */
abstract class ServerTest {
    val context: Context get() = RuntimeEnvironment.getApplication()

    companion object {
        val server: StandInServer by lazy {
            StandInServer(0, StandInServer.defaultDataDir()).start()
                .also { System.setProperty("app.baseUrl", it.baseUrl()) }
        }
    }

    init {
        NetworkConfig.baseUrl = server.baseUrl()
    }
}
