package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorHandler extends fpk implements fns {
    final ProvisioningActivator provisioningActivator;

    ErrorHandler(ProvisioningActivator activator) {
        super(1);
        this.provisioningActivator = activator;
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void handleError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        ProvisioningActivator.getObservable(this.provisioningActivator).read(new Result.Failure(exc));
    }
}
