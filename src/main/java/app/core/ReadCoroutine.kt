/*
 * Suspending entry point that only calls UltralightManager.initialize with the given manager.
 */
package app.core

internal object ReadCoroutine {
    suspend fun execute(lightManager: UltralightManager) {
        UltralightManager.initialize(lightManager)
    }
}
