package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless builder for SettingsHolder. The one INSTANCE serves every lookup, and each call
 * wraps the PermissionStateStore found in the calling scope.
 */
final class RouteLambda7 extends Lambda<SettingsHolder> implements Function2<Scope, ParametersHolder, SettingsHolder> {
    public static final RouteLambda7 INSTANCE = new RouteLambda7();

    RouteLambda7() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SettingsHolder invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new SettingsHolder((PermissionStateStore) scope.get(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null));
    }
}
