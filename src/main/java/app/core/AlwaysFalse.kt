package app.core

import kotlin.jvm.internal.Lambda

/**
 * A predicate that rejects every Scope.
 */
internal object AlwaysFalse : Lambda<Boolean>(1), Function1<Scope, Boolean> {
    override fun invoke(it: Scope): Boolean {
        return false
    }
}
