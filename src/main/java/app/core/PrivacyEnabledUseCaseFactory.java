/*
 * Provides PrivacyEnabledUseCase to Koin, taking its one dependency, PrivacySettings2, from the
 * scope handed to invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PrivacyEnabledUseCaseFactory extends Lambda implements Function2 {
    public static final PrivacyEnabledUseCaseFactory INSTANCE;

    PrivacyEnabledUseCaseFactory() {
        super(2);
    }

    public final PrivacyEnabledUseCase create(Scope scope, ParametersHolder params) {
        // The null checks fire before the scope is touched, so a null scope fails with a
        // null-argument error rather than on the lookup.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // This is a by-type lookup: no qualifier and no extra parameters are passed.
        return new PrivacyEnabledUseCase((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    static {
        PrivacyEnabledUseCaseFactory privacyEnabledUseCaseFactory = new PrivacyEnabledUseCaseFactory();
        INSTANCE = privacyEnabledUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
