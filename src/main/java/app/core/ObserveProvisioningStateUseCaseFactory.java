package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ObserveProvisioningStateUseCaseFactory extends fpk implements fod {
    public static final ObserveProvisioningStateUseCaseFactory INSTANCE = new ObserveProvisioningStateUseCaseFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final ObserveProvisioningStateUseCase create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // InitStatusProvider is the only dependency. params is checked above but is not passed on.
        InitStatusProvider initStatusProvider = (InitStatusProvider)scope.writeToParcel(fpr.read(InitStatusProvider.class), null, null);
        return new ObserveProvisioningStateUseCase(initStatusProvider);
    }

    ObserveProvisioningStateUseCaseFactory() {
        // The 2 given to fpk matches the two arguments invoke takes. ModuleRegistrar, whose invoke
        // takes one, passes 1.
        super(2);
    }
}
