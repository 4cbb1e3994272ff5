package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.core.fvj
import kotlin.coroutines.CoroutineContext

internal class CoroutineLauncher(
    private val ultralight: UltralightManager,
) : (Boolean) -> Job {
    override fun invoke(request: Boolean): Job {
        return CoroutineScope(fvj.read() as CoroutineContext).launch {
            CredentialSetupCoroutine.execute(ultralight)
        }
    }
}
