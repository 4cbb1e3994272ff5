package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fpb;
import app.core.fpk;

final class StatusObserver extends fpk implements fns {
    final SubscriptionObserver subscriptionObserver;

    @Override
    public Object invoke(Object obj) {
        onResult((Result<? extends ServiceState>) ((Result) obj));
        return fjr.writeToParcel;
    }

    public final void onResult(Result<? extends ServiceState> result) {
        fpb.SeekBarPreference$SavedState$1(result, "");
        ResultKt.fold(result, (fns) new ServiceStateMapper(this.subscriptionObserver), (fns) FailureLogger.INSTANCE, (fnv) NoOpAction.INSTANCE);
    }

    StatusObserver(SubscriptionObserver subscriptionObserver) {
        super(1);
        this.subscriptionObserver = subscriptionObserver;
    }
}
