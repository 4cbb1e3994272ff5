// Shrinker's name for kotlinx.coroutines.CoroutineScopeKt: hands on to it.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    /** CoroutineScope(context) */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
