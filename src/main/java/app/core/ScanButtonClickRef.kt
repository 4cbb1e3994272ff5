package app.core

/** Member reference adapter for clicking the scan button. */
internal class ScanButtonClickRef(
    private val receiver: CardActionsPresenter,
) : (() -> Unit) {
    /**
     * Bound to one presenter, so every invocation clicks that presenter's button.
     */
    override fun invoke() {
        receiver.clickScanButton()
    }
}
