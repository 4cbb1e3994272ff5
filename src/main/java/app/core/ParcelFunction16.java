/*
 * Makes a new ParcelHolderKl each time invoke runs. The holder is built around the ScanService
 * that the supplied Koin scope resolves, and the class itself keeps no state beyond INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction16 extends Lambda<ParcelHolderKl> implements Function2<Scope, ParametersHolder, ParcelHolderKl> {
	public static final ParcelFunction16 INSTANCE = new ParcelFunction16();

	ParcelFunction16() {
		super(2);
	}

	@Override
	public final ParcelHolderKl invoke(Scope scope, ParametersHolder params) {
		// A null scope or a null params makes this call throw before the ScanService lookup runs.
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new ParcelHolderKl((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
