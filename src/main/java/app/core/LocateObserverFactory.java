package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class LocateObserverFactory extends fpk implements fod {
    public static final LocateObserverFactory INSTANCE = new LocateObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final LocateObserver create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // LocateObserver takes only the FinderStatusProvider resolved from scope. params is
        // checked but unused.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new LocateObserver(finderStatusProvider);
    }

    LocateObserverFactory() {
        super(2);
    }
}
