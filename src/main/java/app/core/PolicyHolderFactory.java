package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class PolicyHolderFactory extends fpk implements fod {
    public static final PolicyHolderFactory INSTANCE = new PolicyHolderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final PolicyHolder create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // PolicyHolder receives only the TrafficRecordStore from scope. params is checked above
        // and then ignored.
        TrafficRecordStore trafficRecordStore = (TrafficRecordStore)scope.writeToParcel(fpr.read(TrafficRecordStore.class), null, null);
        return new PolicyHolder(trafficRecordStore);
    }

    PolicyHolderFactory() {
        super(2);
    }
}
