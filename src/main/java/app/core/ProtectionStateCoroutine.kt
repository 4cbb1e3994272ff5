package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Applies the current protection to the holder when enabled.
 */
internal class ProtectionStateCoroutine(
    private val enabled: Boolean,
    private val holder: ProtectionHolder,
) : (suspend (CoroutineScope) -> Unit) {
    /**
     * The flag is fixed at construction, but the protection value is read anew on each call.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // The scope argument is not used and takes no part in this check.
        if (enabled) {
            holder.setProtection(ProtectionManager.currentProtection())
        }
    }
}
