package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ProviderRegistrar registers for ConsentSource: builds it from the scope, each
 * constructor argument looked up by its type.
 */
final class ConsentSourceFactory extends Lambda implements Function2 {
    public static final ConsentSourceFactory INSTANCE = new ConsentSourceFactory();

    ConsentSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ConsentSource create(Scope scope, ParametersHolder params) {
        return new ConsentSource(
                (FlagProvider) scope.get(Reflection.getOrCreateKotlinClass(FlagProvider.class), null, null));
    }
}
