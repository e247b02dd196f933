/*
 * Declares a read-only flag that reports whether the device has internet.
 */
package tr.com.privolix.arabee.sync.network

import kotlinx.coroutines.flow.StateFlow

interface NetworkMonitor {
    val networkConnected: StateFlow<Boolean>
}
