package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Each invoke wraps the scope's ScanService in a new ScanHistoryStore. params is used only in
 * the Intrinsics call.
 */
final class ParcelFunction22 extends Lambda<ScanHistoryStore> implements Function2<Scope, ParametersHolder, ScanHistoryStore> {
	public static final ParcelFunction22 INSTANCE = new ParcelFunction22();

	ParcelFunction22() {
		super(2);
	}

	@Override
	public final ScanHistoryStore invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new ScanHistoryStore((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
