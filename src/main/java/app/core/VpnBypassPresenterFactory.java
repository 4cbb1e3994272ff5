/*
 * Builds VpnBypassPresenter instances for Koin from one PrivacySettings2 lookup. invoke casts its
 * untyped arguments to Scope and ParametersHolder and forwards them to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class VpnBypassPresenterFactory extends Lambda implements Function2 {
    public static final VpnBypassPresenterFactory INSTANCE;

    VpnBypassPresenterFactory() {
        // Arity two matches invoke(scope, params).
        super(2);
    }

    public final VpnBypassPresenter create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // No qualifier and no parameters are passed, so the unqualified PrivacySettings2
        // definition is the one used.
        return new VpnBypassPresenter((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    static {
        VpnBypassPresenterFactory vpnBypassPresenterFactory = new VpnBypassPresenterFactory();
        INSTANCE = vpnBypassPresenterFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
