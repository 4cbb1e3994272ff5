/*
 * Builds an AntiVirusObserver on each invoke, passing it the ScanService that the given Koin scope
 * resolves. The shared stateless INSTANCE can serve every request.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction18 extends Lambda<AntiVirusObserver> implements Function2<Scope, ParametersHolder, AntiVirusObserver> {
	public static final ParcelFunction18 INSTANCE = new ParcelFunction18();

	ParcelFunction18() {
		super(2);
	}

	@Override
	public final AntiVirusObserver invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// With no qualifier and no parameters, Koin returns its plain ScanService definition, or
		// it throws if this scope cannot see one.
		return new AntiVirusObserver((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
