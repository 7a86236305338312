/*
 * Decides whether the device is online each time a broadcast arrives and runs one of the two
 * callbacks passed to the constructor. The constructor stores both callbacks, and onReceive
 * queries ConnectivityManager, chooses one callback and invokes it once.
 */
package network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/** What the receiver runs when the device goes online or offline. */
typealias ConnectivityCallback = () -> Unit

class ConnectivityReceiver(onOnline: ConnectivityCallback, onOffline: ConnectivityCallback) : BroadcastReceiver() {
    @JvmField
    val onOnline: () -> Unit = onOnline

    @JvmField
    val onOffline: () -> Unit = onOffline

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 24 and later, the device counts as online only when the active network reports
        // Wi-Fi, cellular or Ethernet transport. No active network, or any other transport alone,
        // selects onOffline.
        val networkCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (capabilities == null ||
                (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                onOffline
            } else {
                onOnline
            }
        } else {
            // Older versions use the deprecated NetworkInfo, where a missing or unconnected active
            // network selects onOffline.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                onOffline
            } else {
                onOnline
            }
        }
        networkCallback()
    }
}
