/*
 * Zero-argument callback that calls toggleCard on the held NowPlayingViewModel each time it runs.
 */
package app.core

internal class CardStateChangeRef2(
    private val receiver: NowPlayingViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.toggleCard()
    }
}
