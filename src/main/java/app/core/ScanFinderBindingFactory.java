package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ScanFinderBindingFactory extends fpk implements fod {
    public static final ScanFinderBindingFactory INSTANCE = new ScanFinderBindingFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final ScanFinderBinding create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // FinderStatusProvider is looked up before ScanCallback, matching the constructor order.
        // params is checked but plays no part.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        ScanCallback scanCallback = (ScanCallback)scope.writeToParcel(fpr.read(ScanCallback.class), null, null);
        return new ScanFinderBinding(finderStatusProvider, scanCallback);
    }

    ScanFinderBindingFactory() {
        super(2);
    }
}
