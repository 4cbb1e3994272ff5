/*
 * Adapts a function to a LiveData Observer that passes each changed value on to it; equality and
 * hashCode follow the wrapped function, so two wrappers around one function compare equal.
 */
package app.core

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function
    override fun onChanged(value: Any?) { function.invoke(value) }
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
