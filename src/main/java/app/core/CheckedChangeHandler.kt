/*
 * Checkbox change callback that stores the new value in its state, then reports the message type
 * ordinal and value to onChecked.
 */
package app.core

import androidx.compose.runtime.MutableState

class CheckedChangeHandler(
    private val checkedState: MutableState<Boolean>,
    private val onChecked: (Int, Boolean) -> Unit,
    private val message: MessageSetting
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        checkedState.value = checked
        onChecked(message.type.ordinal, checked)
    }
}
