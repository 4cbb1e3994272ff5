/*
 * Builds a SystemCommandTask for Koin and passes it the FinderStatusProvider resolved from the
 * given scope. invoke converts Koin's untyped call into create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SystemCommandTaskFactory extends Lambda implements Function2 {
    /**
     * Stateless, so this instance is reused for all calls.
     */
    public static final SystemCommandTaskFactory INSTANCE = new SystemCommandTaskFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final SystemCommandTask create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Looked up by type alone, and Koin throws if no definition exists.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new SystemCommandTask(finderStatusProvider);
    }

    SystemCommandTaskFactory() {
        super(2);
    }
}
