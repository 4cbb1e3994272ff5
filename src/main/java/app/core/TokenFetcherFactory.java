package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Factory for TokenFetcher. Its only dependency is AccountSettings from the scope.
 */
final class TokenFetcherFactory extends Lambda implements Function2 {
    public static final TokenFetcherFactory INSTANCE = new TokenFetcherFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (Params) p1);
    }

    public final TokenFetcher create(Scope scope, Params params) {
        Preconditions.checkNotNullParameter(scope, "");
        Preconditions.checkNotNullParameter(params, "");
        // The lookup passes no qualifier and no parameters.
        return new TokenFetcher((AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null));
    }

    TokenFetcherFactory() {
        super(2);
    }
}
