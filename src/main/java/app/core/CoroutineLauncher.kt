/*
 * Runs credential setup as a function object: each call launches a new coroutine on Dispatchers.IO
 * that calls CredentialSetupCoroutine.execute for the held manager.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class CoroutineLauncher(
    private val ultralight: UltralightManager,
) : (Boolean) -> Job {
    /**
     * The Boolean argument is ignored, and each call builds its own CoroutineScope, so the
     * returned Job is the only handle for cancelling that run.
     */
    override fun invoke(request: Boolean): Job {
        return CoroutineScope(Dispatchers.IO as CoroutineContext).launch {
            CredentialSetupCoroutine.execute(ultralight)
        }
    }
}
