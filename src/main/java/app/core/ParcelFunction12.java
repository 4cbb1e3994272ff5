/*
 * Supplies a fresh AntiVirusObserver2 for each request. invoke looks up ScanService in the
 * supplied Koin scope and passes it as the observer's only constructor argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction12 extends Lambda<AntiVirusObserver2> implements Function2<Scope, ParametersHolder, AntiVirusObserver2> {
	public static final ParcelFunction12 INSTANCE = new ParcelFunction12();

	ParcelFunction12() {
		super(2);
	}

	@Override
	public final AntiVirusObserver2 invoke(Scope scope, ParametersHolder params) {
		// The scope and params arguments are null-checked before any lookup runs, so a null
		// argument fails before ScanService is resolved.
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new AntiVirusObserver2((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
