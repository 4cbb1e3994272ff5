package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for TokenFetcher. Its only dependency is AccountSettings from the scope.
 */
final class TokenFetcherFactory extends Lambda implements Function2 {
    public static final TokenFetcherFactory INSTANCE = new TokenFetcherFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final TokenFetcher create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookup passes no qualifier and no parameters.
        return new TokenFetcher((AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null));
    }

    TokenFetcherFactory() {
        super(2);
    }
}
