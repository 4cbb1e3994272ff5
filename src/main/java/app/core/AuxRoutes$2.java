/*
 * Koin factory body that builds a new DescriptorProcessor each time it is invoked, taking its
 * ScanService from the scope doing the lookup. AuxRoutes registers the shared INSTANCE as the
 * definition's body.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class AuxRoutes$2 extends Lambda implements Function2 {
	public static final AuxRoutes$2 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		// Koin passes untyped arguments, so they are cast here. The parameters holder is
		// null-checked and then ignored.
		return this.register((Scope) scope, (ParametersHolder) params);
	}

	public final DescriptorProcessor register(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// Resolves with no qualifier and no parameters. If no loaded module defines ScanService,
		// Koin throws here and no processor is built.
		ScanService scanService = (ScanService) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
		return new DescriptorProcessor(scanService);
	}

	AuxRoutes$2() {
		super(2);
	}

	static {
		AuxRoutes$2 instance = new AuxRoutes$2();
		INSTANCE = instance;
	}
}
