package app.core

/** Member reference for saving scroll state. */
internal class ScrollStateSaveRef(
    private val receiver: MainViewModel,
) : ((Int) -> Unit) {
    /**
     * Passes the given int through to saveScrollState without checking or changing it.
     */
    override fun invoke(p1: Int) {
        receiver.setSelectedIndex(p1)
    }
}
