package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a PermissionPresenter. It is the first entry SecondaryModuleRegistrar registers.
 */
final class PermissionPresenterBinder extends fpk implements fod {
    public static final PermissionPresenterBinder INSTANCE = new PermissionPresenterBinder();

    PermissionPresenterBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final PermissionPresenter create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Four lookups run in the constructor's order. The class given to fpr.read must match its
        // cast, or creation throws ClassCastException.
        return new PermissionPresenter(
            (ExecuteAction) scope.writeToParcel(fpr.read(ExecuteAction.class), null, null),
            (CommandRunner) scope.writeToParcel(fpr.read(CommandRunner.class), null, null),
            (PreferenceCompat) scope.writeToParcel(fpr.read(PreferenceCompat.class), null, null),
            (ThresholdCheck) scope.writeToParcel(fpr.read(ThresholdCheck.class), null, null)
        );
    }
}
