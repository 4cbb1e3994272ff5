/*
 * Builds an ActionController for Koin. create takes PrivacySettings2 from the given scope and
 * passes it to the constructor, and invoke adapts create to the untyped two-argument call that
 * Koin makes.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ActionControllerFactory extends Lambda implements Function2 {
    public static final ActionControllerFactory INSTANCE;

    ActionControllerFactory() {
        // Arity two matches invoke(scope, params), the shape Koin expects of a definition
        // function.
        super(2);
    }

    public final ActionController create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // PrivacySettings2 is resolved by type with no qualifier and no parameters, so it must be
        // registered unqualified in a scope reachable from this one.
        return new ActionController((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    static {
        ActionControllerFactory actionControllerFactory = new ActionControllerFactory();
        INSTANCE = actionControllerFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
