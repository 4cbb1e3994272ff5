package app.core

/**
 * A request to send the full status for a remote action, as the scheduler hands it to its
 * observers: the action's id and the time left until the action's trigger, in milliseconds.
 */
data class RemoteActionEvent(
    val actionId: String,
    val timeout: Long
)
