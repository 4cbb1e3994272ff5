/*
 * Builds a LocationPermissionFlow for the factory entry SecondaryModuleRegistrar registers. invoke
 * casts Koin's scope and parameter holder, and create resolves twelve collaborators from the scope
 * and passes them in constructor order, so every request resolves all twelve again.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LocationPermissionBinder extends Lambda implements Function2 {
    public static final LocationPermissionBinder INSTANCE = new LocationPermissionBinder();

    LocationPermissionBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The raw Function2 signature takes Objects, so these casts are where an argument of the
        // wrong type fails.
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final LocationPermissionFlow create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // LoadLocationPermissionUseCase and ActionDispatcher are factory entries in
        // SecondaryModuleRegistrar, so each flow gets fresh instances of both. Lookups run left to
        // right. If one type lacks a definition, the call throws part way, after earlier lookups
        // have already created their objects, and no flow is returned.
        return new LocationPermissionFlow(
            (FinderStateObserver) scope.get(Reflection.getOrCreateKotlinClass(FinderStateObserver.class), null, null),
            (LoadLocationPermissionUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadLocationPermissionUseCase.class), null, null),
            (LocateObserver) scope.get(Reflection.getOrCreateKotlinClass(LocateObserver.class), null, null),
            (ActionDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null),
            (ToggleCommand) scope.get(Reflection.getOrCreateKotlinClass(ToggleCommand.class), null, null),
            (OpenDeviceAdminPermissionHandler) scope.get(Reflection.getOrCreateKotlinClass(OpenDeviceAdminPermissionHandler.class), null, null),
            (ReflectiveToggle) scope.get(Reflection.getOrCreateKotlinClass(ReflectiveToggle.class), null, null),
            (UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null),
            (StringDecoder4) scope.get(Reflection.getOrCreateKotlinClass(StringDecoder4.class), null, null),
            (SetLiteModeUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetLiteModeUseCase.class), null, null),
            (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
            (PreferenceCompat) scope.get(Reflection.getOrCreateKotlinClass(PreferenceCompat.class), null, null)
        );
    }
}
