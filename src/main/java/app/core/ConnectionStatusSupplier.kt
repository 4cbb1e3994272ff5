/*
 * A zero-argument callback that does nothing: invoke just returns Unit through noOp.
 */
package app.core

import kotlin.jvm.internal.Lambda

object ConnectionStatusSupplier : Lambda<Unit>(0), Function0<Unit> {
    fun noOp(): Unit = Unit

    override fun invoke(): Unit {
        noOp()
    }
}
