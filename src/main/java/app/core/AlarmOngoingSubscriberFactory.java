package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class AlarmOngoingSubscriberFactory extends fpk implements fod {
    public static final AlarmOngoingSubscriberFactory INSTANCE = new AlarmOngoingSubscriberFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final AlarmOngoingSubscriber create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // FinderStatusProvider is the sole dependency. Nothing from params reaches the subscriber,
        // although params must pass the check above.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new AlarmOngoingSubscriber(finderStatusProvider);
    }

    AlarmOngoingSubscriberFactory() {
        super(2);
    }
}
