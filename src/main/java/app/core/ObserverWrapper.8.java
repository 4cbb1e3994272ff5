/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so the view model's handler
 * lambdas can be passed to MediatorLiveData.addSource. onChanged forwards each value to the
 * function and discards its return value.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {

	private final Function1 function;

	ObserverWrapper(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "");
		this.function = function;
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return (Function) this.function;
	}

	@Override
	public final boolean equals(Object other) {
		// Two adapters are equal when their wrapped functions are equal. hashCode uses the
		// function's hash so it stays consistent with this.
		if (other instanceof Observer && other instanceof FunctionAdapter) {
			return Intrinsics.areEqual(getFunctionDelegate(),
				((FunctionAdapter) other).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}
}
