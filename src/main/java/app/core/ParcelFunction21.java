/*
 * Creates a CommandRunner per invoke from the Koin scope. It resolves PermissionStateStore and
 * passes it to the runner's constructor as its only argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction21 extends Lambda<CommandRunner> implements Function2<Scope, ParametersHolder, CommandRunner> {
	public static final ParcelFunction21 INSTANCE = new ParcelFunction21();

	ParcelFunction21() {
		super(2);
	}

	@Override
	public final CommandRunner invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// This lookup is by type alone, with no qualifier and no parameters. Koin throws if
		// PermissionStateStore is not registered.
		return new CommandRunner((PermissionStateStore) scope.get(
				Reflection.getOrCreateKotlinClass(PermissionStateStore.class), 
				null, 
				null));
	}
}
