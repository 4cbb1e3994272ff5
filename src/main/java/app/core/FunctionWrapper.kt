package app.core

import androidx.lifecycle.Observer

class FunctionWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function
    override fun onChanged(value: Any?) { function.invoke(value) }
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
