/*
 * Koin factory body that creates a new SecureStringProcessor per lookup, injecting the
 * ScanCallback resolved from the calling scope. SessionRoutes registers it third of four.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SessionRoutes$4 extends Lambda implements Function2 {
	public static final SessionRoutes$4 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final SecureStringProcessor create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// The params argument is ignored. Only the ScanCallback reaches the constructor, and Koin
		// throws if it cannot be resolved.
		ScanCallback scanCallback = (ScanCallback) scope.get(Reflection.getOrCreateKotlinClass(ScanCallback.class), null, null);
		return new SecureStringProcessor(scanCallback);
	}

	SessionRoutes$4() {
		super(2);
	}

	static {
		SessionRoutes$4 instance = new SessionRoutes$4();
		INSTANCE = instance;
	}
}
