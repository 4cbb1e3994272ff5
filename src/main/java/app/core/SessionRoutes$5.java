/*
 * Koin factory body that creates a new ShellCommand per lookup, injecting the ScanCallback
 * resolved from the calling scope. SessionRoutes registers it fourth and last.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SessionRoutes$5 extends Lambda implements Function2 {
	public static final SessionRoutes$5 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final ShellCommand create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// Resolved with no qualifier or parameters. A missing ScanCallback definition aborts
		// creation with a Koin exception.
		ScanCallback scanCallback = (ScanCallback) scope.get(Reflection.getOrCreateKotlinClass(ScanCallback.class), null, null);
		return new ShellCommand(scanCallback);
	}

	SessionRoutes$5() {
		super(2);
	}

	static {
		SessionRoutes$5 instance = new SessionRoutes$5();
		INSTANCE = instance;
	}
}
