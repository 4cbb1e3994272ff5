/*
 * Makes a new ConnectivityProbe on every invoke, built around the unqualified ScanService that the
 * given Koin scope resolves. The class holds no state apart from its INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction20 extends Lambda<ConnectivityProbe> implements Function2<Scope, ParametersHolder, ConnectivityProbe> {
	public static final ParcelFunction20 INSTANCE = new ParcelFunction20();

	ParcelFunction20() {
		super(2);
	}

	@Override
	public final ConnectivityProbe invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// If no ScanService definition is visible from this scope, Koin throws and the probe is
		// never constructed.
		return new ConnectivityProbe((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
