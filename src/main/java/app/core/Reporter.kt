package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * The events SDK's reporter of reports left pending by a failed send: attached to the Context, it
 * hands them to PendingEventRouter again (WorkerService's resend) each time a network becomes available.
 */
class Reporter : ConnectivityManager.NetworkCallback() {
    fun attach(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        WorkerService().start()
    }
}
