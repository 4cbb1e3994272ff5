/*
 * Builds a ScanHistoryLiveDataObserver per invoke from the given Koin scope. It resolves the
 * default ScanService and passes it straight to the observer's constructor, and it keeps no state
 * between calls, so INSTANCE is reusable.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction6 extends Lambda<ScanHistoryLiveDataObserver> implements Function2<Scope, ParametersHolder, ScanHistoryLiveDataObserver> {
	public static final ParcelFunction6 INSTANCE = new ParcelFunction6();

	ParcelFunction6() {
		super(2);
	}

	@Override
	public final ScanHistoryLiveDataObserver invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The two nulls mean no qualifier and no injection parameters. Koin throws if ScanService
		// cannot be found.
		return new ScanHistoryLiveDataObserver((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
