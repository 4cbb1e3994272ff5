/*
 * Creates a SessionService for Koin around the ScanService resolved in the given scope. invoke
 * casts the untyped arguments and delegates to create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionServiceFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance suffices.
     */
    public static final SessionServiceFactory INSTANCE = new SessionServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final SessionService create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Koin throws when no ScanService definition is reachable.
        ScanService scanService = (ScanService)scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
        return new SessionService(scanService);
    }

    SessionServiceFactory() {
        super(2);
    }
}
