package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for LoadLocationPermissionUseCase (the fine-location permission state LocationPermissionBinder, PlaybackBundleFactory and FinderStatusChecker take). SecondaryModuleRegistrar binds it.
 */
final class LoadLocationPermissionUseCaseFactory extends Lambda implements Function2 {
    public static final LoadLocationPermissionUseCaseFactory INSTANCE = new LoadLocationPermissionUseCaseFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final LoadLocationPermissionUseCase create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new LoadLocationPermissionUseCase((PermissionStateStore) scope.get(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null));
    }

    LoadLocationPermissionUseCaseFactory() {
        super(2);
    }
}
