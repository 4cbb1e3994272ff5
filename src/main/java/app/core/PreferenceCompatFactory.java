package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the PreferenceCompat (permission-state loader) that PermissionPresenter, LocationPermissionFlow and DecodeSession look up, over the PermissionStateStore.
 */
final class PreferenceCompatFactory extends Lambda implements Function2 {
    public static final PreferenceCompatFactory INSTANCE = new PreferenceCompatFactory();

    PreferenceCompatFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final PreferenceCompat create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new PreferenceCompat((PermissionStateStore) scope.get(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null));
    }
}
