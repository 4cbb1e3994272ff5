/*
 * Produces an ExecuteAction for each invoke. The action's single constructor argument is the
 * ProtectionStatus that the supplied Koin scope resolves, not a ScanService.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction2 extends Lambda<ExecuteAction> implements Function2<Scope, ParametersHolder, ExecuteAction> {
	public static final ParcelFunction2 INSTANCE = new ParcelFunction2();

	ParcelFunction2() {
		super(2);
	}

	@Override
	public final ExecuteAction invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The null qualifier and null parameters request the default ProtectionStatus definition.
		// params from invoke is not passed on.
		return new ExecuteAction((ProtectionStatus) scope.get(
				Reflection.getOrCreateKotlinClass(ProtectionStatus.class), 
				null, 
				null));
	}
}
