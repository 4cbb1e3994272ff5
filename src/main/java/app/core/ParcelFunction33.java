package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

final class ParcelFunction33 extends Lambda implements Function2<Scope, gkm, FileScanner> {
	public static final ParcelFunction33 INSTANCE = new ParcelFunction33();

	ParcelFunction33() {
		super(2);
	}

	@Override
	public final FileScanner invoke(Scope scope, gkm params) {
		Intrinsics.RemoteActionCompatParcelizer(scope, "");
		Intrinsics.RemoteActionCompatParcelizer(params, "");
		// The cast must match the scope's ScanService binding, or ClassCastException is thrown
		// before FileScanner is made.
		return new FileScanner((ScanService) scope.writeToParcel(
				Reflection.read(ScanService.class), 
				null, 
				null));
	}
}
