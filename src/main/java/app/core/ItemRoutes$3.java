/*
 * Koin factory body that creates a fresh MediaItemTitleProvider on every lookup, injecting
 * ProtectionStatus from the resolving scope. ItemRoutes registers it last of its three
 * definitions.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ItemRoutes$3 extends Lambda implements Function2 {
	public static final ItemRoutes$3 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final MediaItemTitleProvider create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// No qualifier and no injection parameters are forwarded. An undefined ProtectionStatus
		// makes Koin throw before construction.
		return new MediaItemTitleProvider((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
	}

	ItemRoutes$3() {
		super(2);
	}

	static {
		ItemRoutes$3 instance = new ItemRoutes$3();
		INSTANCE = instance;
	}
}
