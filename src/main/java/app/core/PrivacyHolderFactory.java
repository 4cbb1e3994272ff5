/*
 * Creates PrivacyHolder objects for Koin. create resolves PrivacySettings2 from the scope and
 * wraps it in a new holder on each call.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PrivacyHolderFactory extends Lambda implements Function2 {
    public static final PrivacyHolderFactory INSTANCE;

    PrivacyHolderFactory() {
        // Arity two lets Koin call invoke(scope, params).
        super(2);
    }

    public final PrivacyHolder create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // PrivacySettings2 must be registered without a qualifier in a scope reachable from the
        // one passed in.
        return new PrivacyHolder((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    static {
        PrivacyHolderFactory privacyHolderFactory = new PrivacyHolderFactory();
        INSTANCE = privacyHolderFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
