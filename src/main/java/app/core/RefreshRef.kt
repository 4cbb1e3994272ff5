package app.core

/** Member reference to refresh view model state. */
internal class RefreshRef(
    private val receiver: MainViewModel,
) : (() -> Unit) {
    /**
     * Holds the view model, so each invocation runs refresh on the same instance.
     */
    override fun invoke() {
        receiver.onUpdateClicked()
    }
}
