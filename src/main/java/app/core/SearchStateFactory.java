package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for DeviceCommand: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class SearchStateFactory extends Lambda implements Function2 {
    public static final SearchStateFactory INSTANCE = new SearchStateFactory();

    SearchStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final DeviceCommand create(Scope scope, ParametersHolder params) {
        return new DeviceCommand(
                (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }
}
