package app.core

/**
 * Handles value changes for a seekbar target, forwarding the first value.
 */
internal class SeekBarValueChangeHandler(
    private val target: SeekBarTarget,
) : (Float, Float) -> Unit {
    override fun invoke(oldValue: Float, newValue: Float) {
        updateSeekBarValue(target, oldValue)
    }
}
