package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for HuaweiFlagResetter: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class CompositeStateFactory extends Lambda implements Function2 {
    public static final CompositeStateFactory INSTANCE = new CompositeStateFactory();

    CompositeStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final HuaweiFlagResetter create(Scope scope, ParametersHolder params) {
        return new HuaweiFlagResetter(
                (TokenProvider) scope.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null));
    }
}
