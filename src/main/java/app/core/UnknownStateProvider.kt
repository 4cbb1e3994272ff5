/*
 * Default-state supplier that always returns VpnConnectionState.UNKNOWN.
 */
package app.core

object UnknownStateProvider : () -> VpnConnectionState {
    override fun invoke(): VpnConnectionState = provide()
    fun provide(): VpnConnectionState = VpnConnectionState.UNKNOWN
}
