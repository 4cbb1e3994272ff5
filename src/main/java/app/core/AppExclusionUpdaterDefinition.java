package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The Koin factory RegistrationFunction registers for AppExclusionUpdater: a new one per lookup, over the scope's
 * PrivacySettings2 (its only constructor argument). The parameters are not read.
 */
final class AppExclusionUpdaterDefinition extends Lambda implements Function2 {
    public static final AppExclusionUpdaterDefinition INSTANCE = new AppExclusionUpdaterDefinition();

    AppExclusionUpdaterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final AppExclusionUpdater create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new AppExclusionUpdater((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }
}
