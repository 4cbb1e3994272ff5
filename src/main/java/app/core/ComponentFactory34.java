package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for DecodingHandler: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ComponentFactory34 extends Lambda implements Function2 {
    public static final ComponentFactory34 INSTANCE = new ComponentFactory34();

    ComponentFactory34() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final DecodingHandler create(Scope scope, ParametersHolder params) {
        return new DecodingHandler(
                (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null),
                (ConsentSource) scope.get(Reflection.getOrCreateKotlinClass(ConsentSource.class), null, null),
                (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null));
    }
}
