/*
 * Assembles a ScanCoordinator from four dependencies resolved out of one Koin scope: ScanService,
 * NotificationManager2, IntentFactory and TimeProvider. Each is looked up by type with no
 * qualifier or parameters, and a new coordinator is built on every invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction8 extends Lambda<ScanCoordinator> implements Function2<Scope, ParametersHolder, ScanCoordinator> {
	public static final ParcelFunction8 INSTANCE = new ParcelFunction8();

	ParcelFunction8() {
		super(2);
	}

	@Override
	public final ScanCoordinator invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The arguments are resolved left to right in constructor order. If any of the four
		// lookups throws, the ones after it are skipped and no coordinator is created.
		return new ScanCoordinator((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null), (NotificationManager2) scope.get(
				Reflection.getOrCreateKotlinClass(NotificationManager2.class), 
				null, 
				null), (IntentFactory) scope.get(
				Reflection.getOrCreateKotlinClass(IntentFactory.class), 
				null, 
				null), (TimeProvider) scope.get(
				Reflection.getOrCreateKotlinClass(TimeProvider.class), 
				null, 
				null));
	}
}
