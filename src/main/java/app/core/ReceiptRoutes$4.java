/*
 * Koin factory body that creates a new ReferrerSubscriber on every lookup, passing the
 * SettingsWriter resolved from the calling scope. ReceiptRoutes registers it second.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ReceiptRoutes$4 extends Lambda implements Function2 {
	public static final ReceiptRoutes$4 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final ReferrerSubscriber create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// The params argument is ignored, so values supplied at lookup do not reach
		// ReferrerSubscriber.
		return new ReferrerSubscriber((SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class),
			null, null));
	}

	ReceiptRoutes$4() {
		super(2);
	}

	static {
		ReceiptRoutes$4 instance = new ReceiptRoutes$4();
		INSTANCE = instance;
	}
}
