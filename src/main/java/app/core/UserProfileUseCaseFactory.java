package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for UserProfileUseCase (the user-profile stream BatteryOptimizationViewModel,
 * FinderSettingsViewModel and PlaybackBundleFactory resolve). SecondaryModuleRegistrar binds it.
 */
final class UserProfileUseCaseFactory extends Lambda<UserProfileUseCase> implements Function2<Scope, ParametersHolder, UserProfileUseCase> {
    public static final UserProfileUseCaseFactory INSTANCE = new UserProfileUseCaseFactory();

    UserProfileUseCaseFactory() {
        super(2);
    }

    @Override
    public final UserProfileUseCase invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new UserProfileUseCase((UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null));
    }
}
