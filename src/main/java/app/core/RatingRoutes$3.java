/*
 * Koin factory body that creates a new ProvisionHandler per lookup, passing it the
 * ProvisionService resolved from the calling scope. RatingRoutes registers INSTANCE as the only
 * definition in its module.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class RatingRoutes$3 extends Lambda implements Function2 {
	public static final RatingRoutes$3 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final ProvisionHandler create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// ProvisionService is resolved without qualifier or parameters. Koin throws if no module
		// defines it.
		return new ProvisionHandler(
			(ProvisionService) scope.get(Reflection.getOrCreateKotlinClass(ProvisionService.class),
				null, null));
	}

	RatingRoutes$3() {
		super(2);
	}

	static {
		RatingRoutes$3 instance = new RatingRoutes$3();
		INSTANCE = instance;
	}
}
