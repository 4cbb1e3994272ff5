/*
 * Creates a new ScanStartCommand on each invoke, wired to the ScanService that the given Koin
 * scope resolves. The class keeps no fields beyond INSTANCE, so that one shared object can answer
 * every call.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction11 extends Lambda<ScanStartCommand> implements Function2<Scope, ParametersHolder, ScanStartCommand> {
	public static final ParcelFunction11 INSTANCE = new ParcelFunction11();

	ParcelFunction11() {
		super(2);
	}

	@Override
	public final ScanStartCommand invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The two nulls mean no qualifier and no injection parameters. Koin throws if this scope
		// cannot see a ScanService definition.
		return new ScanStartCommand((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
