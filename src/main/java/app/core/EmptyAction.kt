/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app.core

object EmptyAction : Function0<Unit> {

    override fun invoke() {
        noOp()
    }

    fun noOp() {
        return
    }
}
