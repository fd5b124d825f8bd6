package networkstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the device has a network; requests are refused while it has none. Taken as on until
 * [register] starts following the system's default network.
 */
object NetworkManager {
    /**
     * Starts true so requests go through before register runs, or when no ConnectivityManager is
     * available.
     */
    val isNetworkEnable = AtomicBoolean(true)

    fun register(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isNetworkEnable.set(true)
            }

            override fun onLost(network: Network) {
                // Losing the default network sets false; a new default network calls onAvailable
                // and sets it back to true.
                isNetworkEnable.set(false)
            }
        })
    }
}
