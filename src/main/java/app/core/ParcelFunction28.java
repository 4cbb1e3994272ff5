/*
 * Builds a ScanJobFinder on each invoke, wired to the ScanService that the given Koin scope
 * resolves. The stateless INSTANCE answers all calls.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction28 extends Lambda<ScanJobFinder> implements Function2<Scope, ParametersHolder, ScanJobFinder> {
	public static final ParcelFunction28 INSTANCE = new ParcelFunction28();

	ParcelFunction28() {
		super(2);
	}

	@Override
	public final ScanJobFinder invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The lookup uses no qualifier and no parameters, and the params argument of invoke goes
		// unused.
		return new ScanJobFinder((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
