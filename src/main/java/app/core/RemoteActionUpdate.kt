package app.core

/**
 * The outcome of one remote action, as the scheduler hands it to its result observers
 * (fetchJob): the command's id and name, its status and a status code.
 */
data class RemoteActionUpdate(
    val commandId: Long,
    val name: String,
    val status: String,
    val statusCode: String
)
