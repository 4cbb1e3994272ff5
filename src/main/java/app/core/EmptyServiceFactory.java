/*
 * Provides the InitStatusProvider singleton as a plain InitStatus. It reads nothing from the
 * scope, so its creation cannot fail on a missing binding.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class EmptyServiceFactory extends Lambda implements Function2 {
    public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    EmptyServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final InitStatusProvider create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Because the binding is single, every lookup of InitStatusProvider shares this one
        // InitStatus.
        return new InitStatus();
    }
}
