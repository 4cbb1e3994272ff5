/*
 * Produces a fresh ScanCancelAction for each invoke. Its sole constructor argument is the
 * ScanService resolved from the given Koin scope with no qualifier.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction5 extends Lambda<ScanCancelAction> implements Function2<Scope, ParametersHolder, ScanCancelAction> {
	public static final ParcelFunction5 INSTANCE = new ParcelFunction5();

	ParcelFunction5() {
		super(2);
	}

	@Override
	public final ScanCancelAction invoke(Scope scope, ParametersHolder params) {
		// Null arguments are rejected here before the ScanService lookup can run, and params has
		// no other use.
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new ScanCancelAction((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
