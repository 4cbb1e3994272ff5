/*
 * Creates a RemoteScanController from two dependencies resolved out of the given Koin scope, a
 * ScanService and a TimeoutScheduler. Each invoke allocates a new controller.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction26 extends Lambda<RemoteScanController> implements Function2<Scope, ParametersHolder, RemoteScanController> {
	public static final ParcelFunction26 INSTANCE = new ParcelFunction26();

	ParcelFunction26() {
		super(2);
	}

	@Override
	public final RemoteScanController invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// Java evaluates the arguments left to right, so ScanService is looked up before
		// TimeoutScheduler. If either lookup throws, no controller is built.
		return new RemoteScanController((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null), (TimeoutScheduler) scope.get(
				Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), 
				null, 
				null));
	}
}
