/*
 * Creates a CommandExecutor around the ScanService that the given Koin scope resolves. It
 * allocates a new executor on each invoke, and the stateless INSTANCE serves all callers.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction14 extends Lambda<CommandExecutor> implements Function2<Scope, ParametersHolder, CommandExecutor> {
	public static final ParcelFunction14 INSTANCE = new ParcelFunction14();

	ParcelFunction14() {
		// Arity 2 declares the two inputs that invoke receives, the scope and params.
		super(2);
	}

	@Override
	public final CommandExecutor invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		return new CommandExecutor((ScanService) scope.get(
				Reflection.getOrCreateKotlinClass(ScanService.class), 
				null, 
				null));
	}
}
