package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.cmi
import app.core.cmp
import app.core.cmq
import androidx.lifecycle.LifecycleOwner
/** Suspends until the registered observer is called back once, then unregisters it. */
suspend fun cmp.awaitObserved() {
    var observer: cmq? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            object : cmi {
                override fun `SeekBarPreference$SavedState`(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }.also {
                // Kept before the next call so the finally block can reach it.
                observer = it
                `SeekBarPreference$SavedState`(it)
            }
        }
    } finally {
        // Runs on both resume and cancellation, so the observer is removed either way.
        observer?.let { RemoteActionCompatParcelizer(it) }
    }
}
