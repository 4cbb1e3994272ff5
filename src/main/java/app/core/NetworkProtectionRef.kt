/*
 * Zero-argument callback that calls changeNetworkProtectionStatus on the held NowPlayingViewModel
 * each time.
 */
package app.core

internal class NetworkProtectionRef(
    private val receiver: NowPlayingViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.changeNetworkProtectionStatus()
    }
}
