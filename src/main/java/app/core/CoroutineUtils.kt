/*
 * Suspends a coroutine until a newly added Lifecycle observer receives onCreate, then unregisters
 * that observer.
 */
package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
/** Suspends until the registered observer is called back once, then unregisters it. */
suspend fun Lifecycle.awaitObserved() {
    // Declared outside the suspension so the finally block can reach the observer created inside
    // the lambda.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }.also {
                observer = it
                addObserver(it)
            }
        }
    } finally {
        // Runs whether the wait resumes or is cancelled, so the observer is unregistered either
        // way.
        observer?.let { removeObserver(it) }
    }
}
