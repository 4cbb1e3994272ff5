/*
 * Zero-argument callback that calls changeCardState on the CardActionsPresenter it holds.
 */
package app.core

internal class CardStateChangeRef(
    private val receiver: CardActionsPresenter,
) : (() -> Unit) {
    override fun invoke() {
        receiver.changeCardState()
    }
}
