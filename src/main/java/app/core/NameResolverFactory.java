/*
 * Creates a NameResolver for Koin around the ProtectionStatus resolved from the given scope.
 * invoke casts the untyped Koin arguments and calls create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NameResolverFactory extends Lambda implements Function2 {
    /**
     * No state is held, so one instance serves all calls.
     */
    public static final NameResolverFactory INSTANCE = new NameResolverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final NameResolver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // A missing ProtectionStatus definition makes Koin throw before construction.
        ProtectionStatus protectionStatus = (ProtectionStatus)scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        return new NameResolver(protectionStatus);
    }

    NameResolverFactory() {
        super(2);
    }
}
