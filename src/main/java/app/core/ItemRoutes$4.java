/*
 * Koin factory body that creates a fresh DecodeTask on every lookup, injecting ProtectionStatus
 * from the resolving scope. ItemRoutes registers it second, between the flag and the title
 * provider.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ItemRoutes$4 extends Lambda implements Function2 {
	public static final ItemRoutes$4 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final DecodeTask create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// The params argument is ignored, so values supplied at lookup never reach DecodeTask.
		return new DecodeTask((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
	}

	ItemRoutes$4() {
		super(2);
	}

	static {
		ItemRoutes$4 instance = new ItemRoutes$4();
		INSTANCE = instance;
	}
}
