/*
 * Keeps a persisted value that follows network connectivity. It restores the value from the state
 * repository and refreshes it when a cellular or Wi-Fi network comes up or goes away. attach must
 * run first: it sets the context, restores the stored value and timestamp, applies loadValue and
 * then registers for network callbacks. Every change goes through update, which saves, timestamps
 * and notifies only when the value differs.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

abstract class NetworkBoundValue<T> : ConnectivityManager.NetworkCallback(), TimedSource<T> {

    private val storage: StateRepository
        get() = ServiceLocator.INSTANCE.get(StateRepository::class.java) as StateRepository
    private val lazyContext = lazy(ContextProvider)
    private lateinit var context: Context
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var network: Network
    private var timestamp = System.currentTimeMillis()
    private var value: T? = null
    private var registered = false

    fun attach(context: Context) {
        this.context = context

        this.loadFromStorage()
        // Restoring from storage first means loadValue is compared with the persisted value, so an
        // unchanged value is not saved again.
        loadValue(context).apply {
            if (this != value)
                update(this)
        }

        // Unregisters any earlier callback, so calling attach twice never leaves two
        // registrations.
        detach()
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            this
        )
        registered = true
    }

    /**
     * The registered flag keeps this from touching connectivityManager before attach has set it,
     * and makes repeated calls harmless.
     */
    fun detach() {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(this)
            registered = false
        }
    }

    protected abstract fun loadValue(context: Context): T

    abstract fun createValue(context: Context): T

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        this.network = network
        // If createValue yields null, nothing is updated.
        val data = createValue(context) ?: return
        update(data)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Only the network last reported as available counts; losing another network leaves the
        // value unchanged.
        if (network == this.network) {
            update(deserialize("false"))
        }
    }

    open fun save(value: T) {
        storage.save(key(), serialize(value))
    }

    open fun loadFromStorage() {
        storage.load(key())?.let {
            this.value = deserialize(it.stateData)
            this.timestamp = it.time
        }
    }

    /**
     * An equal value causes no save, no timestamp change and no onChanged call.
     */
    private fun update(newValue: T) {
        if (newValue != value) {
            save(newValue)
            timestamp = System.currentTimeMillis()
            value = newValue
            onChanged(newValue)
        }
    }

}
