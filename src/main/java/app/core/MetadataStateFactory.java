package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for NavigateManuallyUseCase: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class MetadataStateFactory extends Lambda implements Function2 {
    public static final MetadataStateFactory INSTANCE = new MetadataStateFactory();

    MetadataStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final NavigateManuallyUseCase create(Scope scope, ParametersHolder params) {
        return new NavigateManuallyUseCase(
                (Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null));
    }
}
