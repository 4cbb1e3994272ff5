package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds an ActivationViewModel. FeatureModuleRegistrar registers it under the ActivationViewModel
 * key.
 */
final class ContextBinder extends fpk implements fod {
    public static final ContextBinder INSTANCE = new ContextBinder();

    ContextBinder() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final ActivationViewModel create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Context is looked up first and NavigateManuallyUseCase last. The argument order must
        // follow the ActivationViewModel constructor.
        return new ActivationViewModel(
            (Context) scope.writeToParcel(fpr.read(Context.class), null, null),
            (ActivationStore) scope.writeToParcel(fpr.read(ActivationStore.class), null, null),
            (ProvisioningActivator) scope.writeToParcel(fpr.read(ProvisioningActivator.class), null, null),
            (VpnProvisioningSubscriber) scope.writeToParcel(fpr.read(VpnProvisioningSubscriber.class), null, null),
            (LaunchRouter) scope.writeToParcel(fpr.read(LaunchRouter.class), null, null),
            (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null)
        );
    }
}
