package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a VpnPrivacyViewModel from eleven scope lookups. Its single INSTANCE is the binder that
 * MainModuleRegistrar pairs with the VpnPrivacyViewModel key.
 */
final class VpnPrivacyBinder extends fpk implements fod {
    public static final VpnPrivacyBinder INSTANCE = new VpnPrivacyBinder();

    VpnPrivacyBinder() {
        // The 2 matches the two parameters of invoke, scope and params.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Both casts throw ClassCastException if the caller passes other types.
        return create((gkv) scope, (gkm) params);
    }

    public final VpnPrivacyViewModel create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Java evaluates arguments left to right, so lookups run in the order of the constructor's
        // parameters. The class given to fpr.read must match the cast beside it. A mismatch still
        // compiles but throws ClassCastException when the entry is created.
        return new VpnPrivacyViewModel(
            (TogglePrivacyActiveUseCase) scope.writeToParcel(fpr.read(TogglePrivacyActiveUseCase.class), null, null),
            (DataSubscriber) scope.writeToParcel(fpr.read(DataSubscriber.class), null, null),
            (AudioRequestHandler) scope.writeToParcel(fpr.read(AudioRequestHandler.class), null, null),
            (ObservableExecutor) scope.writeToParcel(fpr.read(ObservableExecutor.class), null, null),
            (CallExecutor) scope.writeToParcel(fpr.read(CallExecutor.class), null, null),
            (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null),
            (AvailabilityController) scope.writeToParcel(fpr.read(AvailabilityController.class), null, null),
            (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null),
            (SettingExecutor) scope.writeToParcel(fpr.read(SettingExecutor.class), null, null),
            (RestrictionStatusSource) scope.writeToParcel(fpr.read(RestrictionStatusSource.class), null, null),
            (PrivacyViewModel) scope.writeToParcel(fpr.read(PrivacyViewModel.class), null, null)
        );
    }
}
