/*
 * Reports the kind of the device's active network as a short uppercase label, read from the
 * ConnectivityManager's active NetworkInfo. getConnectedNetType asks getNetworkInfo for the active
 * network. Only when that network is connected does it pass the network's type and subtype to
 * getConnectionType, which maps them to labels. Mobile networks are labelled by their radio
 * subtype instead of a generic mobile label. MISSING covers three cases: no active network, a
 * network that is not connected, and any type or subtype the mapping does not list.
 */
package tr.com.privolix.arabee.utilities.functions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

fun getConnectedNetType(context: Context): String {
    val networkInfo: NetworkInfo? = getNetworkInfo(context)

    // A null NetworkInfo makes this expression null rather than true, so the else branch returns
    // MISSING.
    return if (networkInfo?.isConnected == true) {
        getConnectionType(networkInfo.type, networkInfo.subtype)
    } else {
        "MISSING"
    }
}

private fun getNetworkInfo(context: Context): NetworkInfo? {
    // The cast expects the service to be a ConnectivityManager, and activeNetworkInfo is null when
    // no network is active.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo
}

private fun getConnectionType(type: Int, subtype: Int): String {
    return when (type) {
        ConnectivityManager.TYPE_WIFI -> {
            "WIFI"
        }
        ConnectivityManager.TYPE_ETHERNET -> {
            "ETHERNET"
        }
        ConnectivityManager.TYPE_VPN -> {
            "VPN"
        }
        ConnectivityManager.TYPE_BLUETOOTH -> {
            "BLUETOOTH"
        }
        // Mobile connections are named by subtype. For example, type TYPE_MOBILE with subtype
        // NETWORK_TYPE_LTE gives LTE, while an unlisted subtype gives MISSING.
        ConnectivityManager.TYPE_MOBILE -> {
            when (subtype) {
                TelephonyManager.NETWORK_TYPE_1xRTT -> {
                    "RTT"
                }
                TelephonyManager.NETWORK_TYPE_CDMA -> {
                    "CDMA"
                }
                TelephonyManager.NETWORK_TYPE_EDGE -> {
                    "EDGE"
                }
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> {
                    "EVDO_0"
                }
                TelephonyManager.NETWORK_TYPE_EVDO_A -> {
                    "EVDO_A"
                }
                TelephonyManager.NETWORK_TYPE_GPRS -> {
                    "GPRS"
                }
                TelephonyManager.NETWORK_TYPE_HSDPA -> {
                    "HSDPA"
                }
                TelephonyManager.NETWORK_TYPE_HSPA -> {
                    "HSPA"
                }
                TelephonyManager.NETWORK_TYPE_HSUPA -> {
                    "HSUPA"
                }
                TelephonyManager.NETWORK_TYPE_UMTS -> {
                    "UMTS"
                }
                TelephonyManager.NETWORK_TYPE_EHRPD -> {
                    "EHRPD"
                }
                TelephonyManager.NETWORK_TYPE_EVDO_B -> {
                    "EVDO_B"
                }
                TelephonyManager.NETWORK_TYPE_HSPAP -> {
                    "HSPAP"
                }
                TelephonyManager.NETWORK_TYPE_IDEN -> {
                    "IDEN"
                }
                TelephonyManager.NETWORK_TYPE_LTE -> {
                    "LTE"
                }
                TelephonyManager.NETWORK_TYPE_NR -> {
                    "NR"
                }
                TelephonyManager.NETWORK_TYPE_IWLAN -> {
                    "IWLAN"
                }
                19 -> { // LTE carrier aggregation, no public constant
                    "LTE_CA"
                }
                else -> {
                    "MISSING"
                }
            }
        }
        else -> {
            "MISSING"
        }
    }
}
