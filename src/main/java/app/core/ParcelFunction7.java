/*
 * Creates an InfectionUseCase on each invoke. The use case is given the ScanService that the
 * supplied Koin scope resolves, and the class has no state other than INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction7 extends Lambda<InfectionUseCase> implements Function2<Scope, ParametersHolder, InfectionUseCase> {
	public static final ParcelFunction7 INSTANCE = new ParcelFunction7();

	ParcelFunction7() {
		super(2);
	}

	@Override
	public final InfectionUseCase invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// params from invoke is not forwarded here, so only the requested type decides which
		// ScanService comes back.
		return new InfectionUseCase((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
