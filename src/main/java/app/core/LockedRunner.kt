/*
 * Runs a block under one shared mutex, suspending callers until earlier blocks finish.
 */
package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedRunner {
    private val mutex = Mutex()

    suspend fun <T> withLock(owner: Any? = null, action: () -> T) =
        mutex.withLock(owner) {
            action()
        }
}
