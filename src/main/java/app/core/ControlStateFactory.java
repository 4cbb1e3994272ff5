package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for ReflectiveDecoder: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ControlStateFactory extends Lambda implements Function2 {
    public static final ControlStateFactory INSTANCE = new ControlStateFactory();

    ControlStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ReflectiveDecoder create(Scope scope, ParametersHolder params) {
        return new ReflectiveDecoder(
                (LabelResolver) scope.get(Reflection.getOrCreateKotlinClass(LabelResolver.class), null, null),
                (StringDecoder2) scope.get(Reflection.getOrCreateKotlinClass(StringDecoder2.class), null, null));
    }
}
