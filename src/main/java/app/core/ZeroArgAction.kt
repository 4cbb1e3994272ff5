/*
 * Wraps a zero-argument action and runs it each time this is invoked.
 */
package app.core

import kotlin.jvm.internal.Lambda

internal class ZeroArgAction(
    private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        action.invoke()
    }
}
