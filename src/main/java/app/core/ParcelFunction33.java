/*
 * Builds a new FileScanner per invoke. It fetches ScanService from the supplied Koin scope and
 * passes it as the scanner's only constructor argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction33 extends Lambda<FileScanner> implements Function2<Scope, ParametersHolder, FileScanner> {
	public static final ParcelFunction33 INSTANCE = new ParcelFunction33();

	ParcelFunction33() {
		super(2);
	}

	@Override
	public final FileScanner invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The null qualifier and null parameters select the default definition, and params is not
		// passed on.
		return new FileScanner((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
