/*
 * Creates an AntivirusTask from the Koin scope it is given. Unlike most of its neighbours, it
 * resolves a SettingsWriter rather than ScanService, and it makes one task per invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction19 extends Lambda<AntivirusTask> implements Function2<Scope, ParametersHolder, AntivirusTask> {
	public static final ParcelFunction19 INSTANCE = new ParcelFunction19();

	ParcelFunction19() {
		super(2);
	}

	@Override
	public final AntivirusTask invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// Koin throws here if no unqualified SettingsWriter is reachable, and then no
		// AntivirusTask is created.
		return new AntivirusTask((SettingsWriter) scope.get(
				Reflection.getOrCreateKotlinClass(SettingsWriter.class), 
				null, 
				null));
	}
}
