package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Hands PrivacyPromotionObserver the PrivacySettingsRepository: the privacy manager that is bound as
 * PrivacySettings2 (ScanEngineProvider builds a PrivacyManager, which is both).
 */
final class PrivacySettingsRepositoryFactory extends Lambda implements Function2 {
    public static final PrivacySettingsRepositoryFactory INSTANCE = new PrivacySettingsRepositoryFactory();

    PrivacySettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final PrivacySettingsRepository create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return (PrivacySettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
    }
}
