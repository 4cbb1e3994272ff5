/*
 * Makes a new ScanHistoryFetcher per invoke. It passes the unqualified ScanService from the
 * supplied Koin scope as the fetcher's only constructor argument, and the class keeps no state.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction27 extends Lambda<ScanHistoryFetcher> implements Function2<Scope, ParametersHolder, ScanHistoryFetcher> {
	public static final ParcelFunction27 INSTANCE = new ParcelFunction27();

	ParcelFunction27() {
		super(2);
	}

	@Override
	public final ScanHistoryFetcher invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// Koin throws here if the scope cannot reach a ScanService definition, and then the
		// fetcher is not created.
		return new ScanHistoryFetcher((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
