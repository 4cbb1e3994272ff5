/*
 * Factory lambda for the PermissionPresenter entry that SecondaryModuleRegistrar registers first;
 * create builds a new presenter from an ExecuteAction, a CommandRunner, a PreferenceCompat and a
 * ThresholdCheck found in the given scope.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PermissionPresenterBinder extends Lambda implements Function2 {
    public static final PermissionPresenterBinder INSTANCE = new PermissionPresenterBinder();

    PermissionPresenterBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Koin calls invoke with a Scope and a ParametersHolder; any other argument types fail
        // these casts with ClassCastException.
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final PermissionPresenter create(Scope scope, ParametersHolder params) {
        // Both null checks run before any lookup, so a null argument fails at once and the scope
        // is never touched.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Four lookups run in the constructor's order. The class given to Reflection.getOrCreateKotlinClass must match its
        // cast, or creation throws ClassCastException.
        return new PermissionPresenter(
            (ExecuteAction) scope.get(Reflection.getOrCreateKotlinClass(ExecuteAction.class), null, null),
            (CommandRunner) scope.get(Reflection.getOrCreateKotlinClass(CommandRunner.class), null, null),
            (PreferenceCompat) scope.get(Reflection.getOrCreateKotlinClass(PreferenceCompat.class), null, null),
            (ThresholdCheck) scope.get(Reflection.getOrCreateKotlinClass(ThresholdCheck.class), null, null)
        );
    }
}
