/*
 * Swipe confirmation callback that accepts only a dismissed value, in either direction, for a
 * dismissible message; every other case returns false.
 */
package app.core

import androidx.compose.material.DismissValue
import androidx.compose.runtime.State

class SwipeDismissHandler(
    private val message: Message2,
    private val onDismiss: (Message2) -> Unit,
    private val state: State<GroupedMessage>
) : (DismissValue) -> Boolean {
    override fun invoke(value: DismissValue) = if (message.isDismissible()) {
        if (value == DismissValue.DismissedToStart || value == DismissValue.DismissedToEnd) {
            // Reports the message currently read from state, not the captured one; a null result
            // throws.
            onDismiss(RemoteMessageListRenderer.currentMessage(state).message()!!)
            true
        } else false
    } else {
        false
    }
}
