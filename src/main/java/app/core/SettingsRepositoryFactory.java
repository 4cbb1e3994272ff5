package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for SettingsRepository (the tracking-consent loader that ConsentViewModel,
 * EulaUpdateViewModel and SessionBundleFactory's view model resolve). SchemaRegistrar binds it.
 */
final class SettingsRepositoryFactory extends Lambda<SettingsRepository> implements Function2<Scope, ParametersHolder, SettingsRepository> {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public final SettingsRepository invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new SettingsRepository((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
