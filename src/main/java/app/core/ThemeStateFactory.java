package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for ThemeState: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ThemeStateFactory extends Lambda implements Function2 {
    public static final ThemeStateFactory INSTANCE = new ThemeStateFactory();

    ThemeStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ThemeState create(Scope scope, ParametersHolder params) {
        return new ThemeState();
    }
}
