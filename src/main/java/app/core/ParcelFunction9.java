/*
 * Makes a new ScanViewModel per invoke. It resolves the unqualified ScanService from the given
 * Koin scope and passes it as the view model's only constructor argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction9 extends Lambda<ScanViewModel> implements Function2<Scope, ParametersHolder, ScanViewModel> {
	public static final ParcelFunction9 INSTANCE = new ParcelFunction9();

	ParcelFunction9() {
		super(2);
	}

	@Override
	public final ScanViewModel invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// Koin throws here if no ScanService definition is reachable from this scope, so no view
		// model is returned.
		return new ScanViewModel((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
