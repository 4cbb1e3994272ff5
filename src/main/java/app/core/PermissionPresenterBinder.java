package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.fpr;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a PermissionPresenter. It is the first entry SecondaryModuleRegistrar registers.
 */
final class PermissionPresenterBinder extends Lambda implements Function2 {
    public static final PermissionPresenterBinder INSTANCE = new PermissionPresenterBinder();

    PermissionPresenterBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final PermissionPresenter create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Four lookups run in the constructor's order. The class given to fpr.read must match its
        // cast, or creation throws ClassCastException.
        return new PermissionPresenter(
            (ExecuteAction) scope.get(fpr.read(ExecuteAction.class), null, null),
            (CommandRunner) scope.get(fpr.read(CommandRunner.class), null, null),
            (PreferenceCompat) scope.get(fpr.read(PreferenceCompat.class), null, null),
            (ThresholdCheck) scope.get(fpr.read(ThresholdCheck.class), null, null)
        );
    }
}
