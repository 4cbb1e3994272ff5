package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for TokenRenewer. Its only dependency is AccountSettings from the scope.
 */
final class TokenRenewerFactory extends Lambda implements Function2 {
    public static final TokenRenewerFactory INSTANCE = new TokenRenewerFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final TokenRenewer create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookup passes no qualifier and no parameters.
        return new TokenRenewer((AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null));
    }

    TokenRenewerFactory() {
        super(2);
    }
}
