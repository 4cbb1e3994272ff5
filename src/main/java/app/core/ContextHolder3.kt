package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine contexts the app launches its work on: [mainContext] for LiveData observers (main
 * thread), [context] for blocking I/O such as a token renewal, [defaultContext] when a scope is
 * built without one.
 */
object ContextHolder3 {
    @JvmStatic
    val mainContext: CoroutineContext
        get() = Dispatchers.Main

    @JvmStatic
    val context: CoroutineContext
        get() = Dispatchers.IO

    @JvmStatic
    fun defaultContext(): CoroutineContext = Dispatchers.Default
}
