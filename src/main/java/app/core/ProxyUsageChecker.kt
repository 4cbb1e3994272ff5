/*
 * Detects whether an HTTP proxy is configured and exposes that flag to the NetworkBoundValue base
 * as a Boolean stored under "uses_proxy". loadValue, createValue, proxyEnabled and isProxyEnabled
 * all run the same check. Values are stored as the text "true" or "false", and every change is
 * pushed to SettingsRouter through storeFlag.
 */
package app.core

import android.content.Context
import android.provider.Settings

class ProxyUsageChecker : NetworkBoundValue<Boolean>() {
    private val settingsRouter: SettingsRouter by serviceLocator()

    override fun loadValue(context: Context): Boolean {
        return proxyEnabled(context)
    }

    override fun deserialize(value: String): Boolean {
        return parseBoolean(value)
    }

    override fun serialize(value: Boolean): String {
        return formatBoolean(value)
    }

    override fun onChanged(value: Boolean) {
        storeFlag(value)
    }

    override fun createValue(context: Context): Boolean {
        return isProxyEnabled(context)
    }

    override fun key(): String = "uses_proxy"

    fun proxyEnabled(context: Context?): Boolean {
        return checkProxy(context)
    }

    private fun parseBoolean(value: String): Boolean {
        // String.toBoolean ignores case and returns false for anything but "true", so malformed
        // stored text reads as no proxy.
        return value.toBoolean()
    }

    fun storeFlag(state: Boolean) {
        settingsRouter.reportValue(key(), state)
    }

    private fun formatBoolean(state: Boolean): String {
        return state.toString()
    }

    // A proxy counts as set when the system setting names one, or when both JVM host and port are set
    private fun checkProxy(context: Context?): Boolean {
        var enabled = true
        val secureHost = Settings.Secure.getString(context?.contentResolver, "http_proxy")
        val host = System.getProperty("http.proxyHost")
        val port = System.getProperty("http.proxyPort")
        if (secureHost.isNullOrEmpty()) {
            // For example, with no system setting, a host set and the port empty, the result is
            // false. A system setting alone gives true whatever the JVM properties say.
            if (host.isNullOrEmpty() || port.isNullOrEmpty()) {
                enabled = false
            }
        }
        return enabled
    }

    fun isProxyEnabled(context: Context?): Boolean {
        return checkProxy(context)
    }
}
