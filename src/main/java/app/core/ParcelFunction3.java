/*
 * Creates an AvailabilityChecker from two dependencies taken from the Koin scope, ScanService and
 * ProtectionStatus. A new checker is made on each invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction3 extends Lambda<AvailabilityChecker> implements Function2<Scope, ParametersHolder, AvailabilityChecker> {
	public static final ParcelFunction3 INSTANCE = new ParcelFunction3();

	ParcelFunction3() {
		super(2);
	}

	@Override
	public final AvailabilityChecker invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// Arguments are evaluated left to right, so ScanService is resolved first and then
		// ProtectionStatus. Both lookups omit a qualifier and parameters, and a failure in either
		// stops construction.
		return new AvailabilityChecker((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null), (ProtectionStatus) scope.get(
				Reflection.getOrCreateKotlinClass(ProtectionStatus.class), 
				null, 
				null));
	}
}
