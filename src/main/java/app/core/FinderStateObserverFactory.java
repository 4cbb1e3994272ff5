package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class FinderStateObserverFactory extends fpk implements fod {
    public static final FinderStateObserverFactory INSTANCE = new FinderStateObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final FinderStateObserver create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The observer depends only on FinderStatusProvider. params is checked above and otherwise
        // ignored.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new FinderStateObserver(finderStatusProvider);
    }

    FinderStateObserverFactory() {
        super(2);
    }
}
