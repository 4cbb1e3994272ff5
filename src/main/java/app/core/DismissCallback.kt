/*
 * Wraps onDismiss, forwarding each message to it unchanged.
 */
package app.core

class DismissCallback(private val onDismiss: (Message2) -> Unit) : (Message2) -> Unit {
    override fun invoke(message: Message2) = onDismiss(message)
}
