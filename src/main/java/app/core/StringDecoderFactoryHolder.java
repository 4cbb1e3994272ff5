package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that RouteRegistry registers for StringDecoder4: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class StringDecoderFactoryHolder extends Lambda implements Function2 {
    public static final StringDecoderFactoryHolder INSTANCE = new StringDecoderFactoryHolder();

    StringDecoderFactoryHolder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final StringDecoder4 create(Scope scope, ParametersHolder params) {
        return new StringDecoder4(
                (FinderStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null));
    }
}
