package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fpb;
import app.core.fpk;

final class ProfileObserver extends fpk implements fns {
    final SubscriptionObserver subscriptionObserver;

    @Override
    public Object invoke(Object obj) {
        onResult((Result<UserProfile>) ((Result) obj));
        return fjr.writeToParcel;
    }

    public final void onResult(Result<UserProfile> result) {
        fpb.SeekBarPreference$SavedState$1(result, "");
        ResultKt.fold(result, (fns) new ChildUserHandler(this.subscriptionObserver), (fns) ErrorLogger.INSTANCE, (fnv) EmptyAction.INSTANCE);
    }

    ProfileObserver(SubscriptionObserver subscriptionObserver) {
        super(1);
        this.subscriptionObserver = subscriptionObserver;
    }
}
