/*
 * Tracks internet connectivity through ConnectivityManager callbacks and publishes it as a
 * StateFlow that starts at false. On construction it registers a callback for networks that offer
 * internet and keeps a set of networks that have shown the internet capability. After each
 * callback it recomputes whether any of those networks still reports internet. A one-time check of
 * the active network sets the starting state, and every change from disconnected to connected asks
 * the SyncManager to sync.
 */
package tr.com.privolix.arabee.sync.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tr.com.privolix.arabee.sync.manager.SyncManager

class NetworkMonitorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val syncManager: SyncManager,
) : NetworkMonitor {
    private val _networkConnected = MutableStateFlow(false)
    override val networkConnected: StateFlow<Boolean> = _networkConnected.asStateFlow()

    /**
     * If the service is null, no callback is registered and the state stays false.
     */
    private val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    /**
     * Filled and emptied by the callbacks, then read by checkNetworkNetStatus.
     */
    private val activeNetworks = mutableSetOf<Network>()

    init {
        initNetworkState()
    }

    private fun initNetworkState() {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                activeNetworks.add(network)
                checkNetworkNetStatus()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                activeNetworks.remove(network)
                checkNetworkNetStatus()
            }

            override fun onCapabilitiesChanged(
                network: Network,
                capabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, capabilities)
                // A network can stay available but lose internet, so whether it stays in the set
                // follows the capability and not just availability.
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ) {
                    activeNetworks.add(network)
                } else {
                    activeNetworks.remove(network)
                }
                checkNetworkNetStatus()
            }
        }

        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback,
        )

        // Sets the starting state, because callbacks may not have fired yet; a false result leaves
        // the initial false as it is.
        connectivityManager?.isCurrentlyConnected()?.let {
            updateNetworkState(it)
        }
    }

    private fun ConnectivityManager.isCurrentlyConnected(): Boolean {
        // Gives false when there is no active network or its capabilities cannot be read.
        return activeNetwork
            ?.let(::getNetworkCapabilities)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false
    }


    private fun checkNetworkNetStatus() {
        // Connected only if at least one tracked network still reports internet when its
        // capabilities are queried again; an empty set gives false.
        activeNetworks.any { network ->
            connectivityManager?.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }.let(::updateNetworkState)
    }

    private fun updateNetworkState(connected: Boolean) {
        // Acts only on changes, so repeated true values do not request another sync. For example,
        // false to true requests a sync, and a later true from a second network does nothing.
        if (_networkConnected.value != connected) {
            _networkConnected.value = connected
            if (connected) {
                syncManager.requestSync()
            }
        }
    }
}
