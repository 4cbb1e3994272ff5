/*
 * Zero-argument callback forwarding each call to onHistoryButtonClick on the held
 * CardActionsPresenter.
 */
package app.core

internal class HistoryButtonClickRef(
    private val receiver: CardActionsPresenter,
) : (() -> Unit) {
    override fun invoke() {
        receiver.onHistoryButtonClick()
    }
}
