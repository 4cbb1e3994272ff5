package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Each invoke wraps the scope's ScanService in a new ScanServiceConsumer. params is used only in
 * the Intrinsics call.
 */
final class ParcelFunction22 extends Lambda implements Function2<Scope, ParametersHolder, ScanServiceConsumer> {
	public static final ParcelFunction22 INSTANCE = new ParcelFunction22();

	ParcelFunction22() {
		super(2);
	}

	@Override
	public final ScanServiceConsumer invoke(Scope scope, ParametersHolder params) {
		Intrinsics.RemoteActionCompatParcelizer(scope, "");
		Intrinsics.RemoteActionCompatParcelizer(params, "");
		return new ScanServiceConsumer((ScanService) scope.writeToParcel(
				Reflection.read(ScanService.class), 
				null, 
				null));
	}
}
