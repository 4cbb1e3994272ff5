/*
 * Zero-argument callback that calls onVpnClick on the held NowPlayingViewModel when invoked.
 */
package app.core

internal class NavigateToRecentActivityRef(
    private val receiver: NowPlayingViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.onVpnClick()
    }
}
