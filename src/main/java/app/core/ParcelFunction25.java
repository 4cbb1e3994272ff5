/*
 * Produces an InfectionAutoDeleteUseCase on each invoke. The use case is given the ScanService
 * that the provided Koin scope resolves, and the single INSTANCE can be shared because it has no
 * fields of its own.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction25 extends Lambda<InfectionAutoDeleteUseCase> implements Function2<Scope, ParametersHolder, InfectionAutoDeleteUseCase> {
	public static final ParcelFunction25 INSTANCE = new ParcelFunction25();

	ParcelFunction25() {
		super(2);
	}

	@Override
	public final InfectionAutoDeleteUseCase invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The two null arguments ask for the default ScanService definition without injection
		// parameters.
		return new InfectionAutoDeleteUseCase((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
