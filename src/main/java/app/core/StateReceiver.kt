/*
 * Tracks a value of type T. It seeds the value from the StateRepository and from a direct status
 * read, then registers for broadcasts and updates the value from each broadcast that the subclass
 * can interpret. Every real change is persisted, timestamped and passed to onChanged. Subclasses
 * supply the filter, both status readers, and the key and serialization required by TimedSource.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Base receiver that loads persisted state immediately and updates it from matching broadcasts.
 */
abstract class StateReceiver<T> : BroadcastReceiver(), TimedSource<T> {
    /**
     * This is the default result of settingKey, which registerReceiver receives as the broadcast
     * permission.
     */
    private var keyName: String? = null

    private val context: Context by lazy {
        ServiceLocator.INSTANCE.get(Context::class.java) as Context
    }

    /**
     * This starts at construction time and is replaced by the stored time in load or by the clock
     * on each change.
     */
    private var timestamp: Long = System.currentTimeMillis()

    private var current: T? = null

    private var registered: Boolean = false

    private fun statesStorage(): StateRepository =
        ServiceLocator.INSTANCE.get(StateRepository::class.java)

    protected open fun settingKey(): String? = keyName

    protected abstract fun blockStateFilter(): IntentFilter?

    fun attach(context: Context?) {
        // With a null filter, attach does nothing: no load, no read and no registration.
        val filter = blockStateFilter()
        if (filter != null) {
            load()
            val value = statusFor(context)
            // Because load has just set current from storage, the fresh read is stored only when
            // it differs from the persisted value.
            if (value != current) {
                storeValue(value)
            }
            // From API 33 on, the registerReceiver overload that takes a flags argument is used.
            if (Build.VERSION.SDK_INT >= 33) {
                context?.registerReceiver(this, filter, settingKey(), null, 4)
            } else {
                context?.registerReceiver(this, filter, settingKey(), null)
            }
            registered = true
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null result means the broadcast is ignored.
        statusFor(context, intent)?.let { storeValue(it) }
    }

    protected abstract fun statusFor(context: Context?): T

    protected abstract fun statusFor(context: Context?, intent: Intent?): T?

    open fun save(value: T) {
        statesStorage().save(key(), serialize(value))
    }

    open fun load() {
        statesStorage().load(key())?.let {
            current = deserialize(it.stateData)
            timestamp = it.time
        }
    }

    private fun storeValue(value: T) {
        // The comparison uses equals, so a value equal to current causes no save, no timestamp
        // change and no callback.
        if (value != current) {
            save(value)
            timestamp = System.currentTimeMillis()
            current = value
            onChanged(value)
        }
    }
}
