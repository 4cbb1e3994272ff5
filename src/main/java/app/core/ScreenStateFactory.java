package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for UpgradeTask: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ScreenStateFactory extends Lambda implements Function2 {
    public static final ScreenStateFactory INSTANCE = new ScreenStateFactory();

    ScreenStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final UpgradeTask create(Scope scope, ParametersHolder params) {
        return new UpgradeTask((DeviceState) scope.get(Reflection.getOrCreateKotlinClass(DeviceState.class), null, null), (Resolver) scope.get(Reflection.getOrCreateKotlinClass(Resolver.class), null, null),
                scope.getAll(Reflection.getOrCreateKotlinClass(StateListener.class)), (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null),
                (ScanSettings2) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), null, null), (ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null),
                (AppResetTask) scope.get(Reflection.getOrCreateKotlinClass(AppResetTask.class), null, null), (PrivacyChecker) scope.get(Reflection.getOrCreateKotlinClass(PrivacyChecker.class), null, null),
                (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null));
    }
}
