package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class ResetAction extends fpk implements fnv {
    final ProvisioningActivator provisioningActivator;

    ResetAction(ProvisioningActivator activator) {
        super(0);
        this.provisioningActivator = activator;
    }

    @Override
    public Object invoke() {
        reset();
        return fjr.writeToParcel;
    }

    public final void reset() {
        ProvisioningActivator.getObservable(this.provisioningActivator).read(Result.Loading.INSTANCE);
    }
}
