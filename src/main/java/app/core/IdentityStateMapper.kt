/*
 * Pass-through mapper that returns the given connection state unchanged.
 */
package app.core

object IdentityStateMapper : (VpnConnectionState) -> VpnConnectionState {
    override fun invoke(state: VpnConnectionState): VpnConnectionState = map(state)
    fun map(state: VpnConnectionState): VpnConnectionState = state
}
