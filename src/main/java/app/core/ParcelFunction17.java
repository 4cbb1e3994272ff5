/*
 * Creates a ThresholdCheck whose MutableLiveData starts at the device's Android API level. That
 * level is read from Build.VERSION.SDK_INT when invoke runs; for example, an API 33 device starts
 * the value at 33.
 */
package app.core;

import android.os.Build;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction17 extends Lambda<ThresholdCheck> implements Function2<Scope, ParametersHolder, ThresholdCheck> {
	public static final ParcelFunction17 INSTANCE = new ParcelFunction17();

	ParcelFunction17() {
		super(2);
	}

	@Override
	public final ThresholdCheck invoke(Scope scope, ParametersHolder params) {
		// These two null checks are the only use of the arguments, since neither the scope nor
		// params feeds the result.
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// Built directly from a fresh state, not resolved from the scope
		return new ThresholdCheck(new MutableLiveData<>(Integer.valueOf(Build.VERSION.SDK_INT)));
	}
}
