/*
 * Callback that stores each value it receives in the shared ObjectRef, overwriting any earlier
 * one.
 */
package app.core

import kotlin.jvm.internal.Ref

internal class ResultSetter(
    private val ref: Ref.ObjectRef<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ref.element = value
    }
}
