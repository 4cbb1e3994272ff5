/*
 * Turns a Koin scope into a new UsageReporter. It resolves the scope's unqualified ScanService and
 * hands it to the reporter's constructor, and it makes one reporter per invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction13 extends Lambda<UsageReporter> implements Function2<Scope, ParametersHolder, UsageReporter> {
	public static final ParcelFunction13 INSTANCE = new ParcelFunction13();

	ParcelFunction13() {
		super(2);
	}

	@Override
	public final UsageReporter invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// Passing null for the qualifier and for the parameters selects the plain ScanService
		// definition. Resolution throws if none is registered.
		return new UsageReporter((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
