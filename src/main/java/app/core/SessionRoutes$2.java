/*
 * Koin factory body that creates a new BooleanExecutor per lookup, injecting the ScanCallback
 * resolved from the calling scope. SessionRoutes registers it second of its four definitions.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SessionRoutes$2 extends Lambda implements Function2 {
	public static final SessionRoutes$2 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final BooleanExecutor create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// Resolved without qualifier or parameters. An undefined ScanCallback makes Koin throw
		// before the executor is built.
		ScanCallback scanCallback = (ScanCallback) scope.get(Reflection.getOrCreateKotlinClass(ScanCallback.class), null, null);
		return new BooleanExecutor(scanCallback);
	}

	SessionRoutes$2() {
		super(2);
	}

	static {
		SessionRoutes$2 instance = new SessionRoutes$2();
		INSTANCE = instance;
	}
}
