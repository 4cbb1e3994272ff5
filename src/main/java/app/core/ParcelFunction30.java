/*
 * Produces a LatestScanJobLookup on each invoke, passing it the unqualified ScanService that the
 * given Koin scope resolves. The class holds no state beyond INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction30 extends Lambda<LatestScanJobLookup> implements Function2<Scope, ParametersHolder, LatestScanJobLookup> {
	public static final ParcelFunction30 INSTANCE = new ParcelFunction30();

	ParcelFunction30() {
		super(2);
	}

	@Override
	public final LatestScanJobLookup invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// If no ScanService is registered for this scope, Koin throws and no lookup object is
		// created.
		return new LatestScanJobLookup((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
