/*
 * Koin scope predicate that returns false for any scope it is given.
 */
package app.core

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object AlwaysFalse : Lambda<Boolean>(1), Function1<Scope, Boolean> {
    override fun invoke(it: Scope): Boolean {
        return false
    }
}
