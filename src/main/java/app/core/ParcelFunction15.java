/*
 * Produces an InfectionScanner for each invoke. It fetches the unqualified ScanService from the
 * Koin scope and passes that service to the scanner's constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction15 extends Lambda<InfectionScanner> implements Function2<Scope, ParametersHolder, InfectionScanner> {
	public static final ParcelFunction15 INSTANCE = new ParcelFunction15();

	ParcelFunction15() {
		super(2);
	}

	@Override
	public final InfectionScanner invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// params is not forwarded here. Only the type ScanService drives this lookup, with no
		// qualifier and no parameters.
		return new InfectionScanner((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
