package app.core

/**
 * The event SDK's log sink (EventManager writes each line to the app's logs).
 */
interface EventLogger {
    enum class Level { DEBUG, INFO, WARN, ERROR }

    fun log(level: Level, tag: String, message: String, error: Throwable?)
}
