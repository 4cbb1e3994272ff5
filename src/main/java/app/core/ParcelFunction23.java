/*
 * Builds a ScanHistoryObserver each time invoke is called. It resolves the unqualified ScanService
 * from the supplied Koin scope and passes it to the observer's constructor, and it keeps no state
 * between calls.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction23 extends Lambda<ScanHistoryObserver> implements Function2<Scope, ParametersHolder, ScanHistoryObserver> {
	public static final ParcelFunction23 INSTANCE = new ParcelFunction23();

	ParcelFunction23() {
		super(2);
	}

	@Override
	public final ScanHistoryObserver invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// params is only null-checked. It does not affect which ScanService is returned here.
		return new ScanHistoryObserver((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
