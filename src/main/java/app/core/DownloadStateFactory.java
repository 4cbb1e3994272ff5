package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for TokenProvider: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class DownloadStateFactory extends Lambda implements Function2 {
    public static final DownloadStateFactory INSTANCE = new DownloadStateFactory();

    DownloadStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final TokenProvider create(Scope scope, ParametersHolder params) {
        return new TokenProvider(
                (android.content.Context) scope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
    }
}
