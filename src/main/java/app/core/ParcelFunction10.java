/*
 * Builds a ScanPresenter each time invoke runs. It takes the unqualified ScanService from the Koin
 * scope it is given and passes it to the presenter's constructor, so every call returns a new
 * presenter.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction10 extends Lambda<ScanPresenter> implements Function2<Scope, ParametersHolder, ScanPresenter> {
	public static final ParcelFunction10 INSTANCE = new ParcelFunction10();

	ParcelFunction10() {
		super(2);
	}

	@Override
	public final ScanPresenter invoke(Scope scope, ParametersHolder params) {
		// Both arguments must be non-null or the call throws at once. params is checked here and
		// is not read anywhere else.
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new ScanPresenter((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
