/*
 * Makes an AppScanner each time invoke runs. It resolves the unqualified ScanService from the
 * given Koin scope and hands it to the scanner's constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction35 extends Lambda<AppScanner> implements Function2<Scope, ParametersHolder, AppScanner> {
	public static final ParcelFunction35 INSTANCE = new ParcelFunction35();

	ParcelFunction35() {
		super(2);
	}

	@Override
	public final AppScanner invoke(Scope scope, ParametersHolder params) {
		// The arguments are checked for null first, and params is never used after this check.
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new AppScanner((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
