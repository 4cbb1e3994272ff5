/*
 * Starts, once per process, a main-thread loop that flushes Compose snapshot apply notifications
 * after global snapshot state writes.
 */
package app.core

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object OnceLauncher {
    private val started = AtomicBoolean(false)

    fun ensureStarted() {
        // Only the first caller wins this swap; later or concurrent calls do nothing.
        if (started.compareAndSet(false, true)) {
            // Conflated, so several wakeups before the next drain collapse into one.
            val ch = Channel<Unit>(Channel.CONFLATED)
            CoroutineScope(AndroidUiDispatcher.Main).launch {
                ch.consumeEach {
                    Snapshot.sendApplyNotifications()
                }
            }
            // The observer only signals the channel, so the flush runs later on the main
            // dispatcher, not inside the write.
            Snapshot.registerGlobalWriteObserver { ch.trySend(Unit) }
        }
    }
}
