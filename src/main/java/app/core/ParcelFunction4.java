/*
 * Creates a StartObserverAction on every invoke, wired to the ScanService that the supplied Koin
 * scope resolves. The shared INSTANCE keeps no state of its own.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction4 extends Lambda<StartObserverAction> implements Function2<Scope, ParametersHolder, StartObserverAction> {
	public static final ParcelFunction4 INSTANCE = new ParcelFunction4();

	ParcelFunction4() {
		super(2);
	}

	@Override
	public final StartObserverAction invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The lookup is by type only. Koin throws if ScanService is not visible from this scope,
		// and then no action is built.
		return new StartObserverAction((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
