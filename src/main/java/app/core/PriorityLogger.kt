/*
 * Takes log lines through the ILogger stub and forwards them to DiagnosticLogger by priority: 2
 * through 6 map to verbose, debug, info, warn and error, and any other priority is dropped.
 */
package app.core

import com.telteno.ufo.ILogger

class PriorityLogger internal constructor() : ILogger.Stub() {

    override fun println(priority: Int, tag: String, msg: String) {
        when (priority) {
            2 -> DiagnosticLogger.verbose(tag, msg)
            3 -> DiagnosticLogger.debug(tag, msg)
            // Only the info, warn and error levels pass retainTrace = true.
            4 -> DiagnosticLogger.info(tag, msg, retainTrace = true)
            5 -> DiagnosticLogger.warn(tag, msg, retainTrace = true)
            6 -> DiagnosticLogger.error(tag, msg, retainTrace = true)
        }
    }
}
