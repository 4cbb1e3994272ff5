/*
 * Supplies a fresh HistoryObserver whenever invoke runs. It resolves the plain ScanService from
 * the supplied Koin scope and hands it to the observer's constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction29 extends Lambda<HistoryObserver> implements Function2<Scope, ParametersHolder, HistoryObserver> {
	public static final ParcelFunction29 INSTANCE = new ParcelFunction29();

	ParcelFunction29() {
		super(2);
	}

	@Override
	public final HistoryObserver invoke(Scope scope, ParametersHolder params) {
		// A null scope or a null params throws here, before any dependency lookup is attempted.
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new HistoryObserver((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
