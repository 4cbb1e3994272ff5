/*
 * Supplies OsVersionReader instances to Koin. It needs nothing from the scope, so create just
 * calls the no-argument constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class OsVersionReaderFactory extends Lambda implements Function2 {
    public static final OsVersionReaderFactory INSTANCE;

    OsVersionReaderFactory() {
        super(2);
    }

    public final OsVersionReader create(Scope scope, ParametersHolder params) {
        // The null checks still apply, so invoke with a null scope or null params throws before
        // construction.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new OsVersionReader();
    }

    static {
        OsVersionReaderFactory osVersionReaderFactory = new OsVersionReaderFactory();
        INSTANCE = osVersionReaderFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
