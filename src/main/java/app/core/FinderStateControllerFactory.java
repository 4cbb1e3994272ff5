package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class FinderStateControllerFactory extends fpk implements fod {
    public static final FinderStateControllerFactory INSTANCE = new FinderStateControllerFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final FinderStateController create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The controller is built from the FinderStatusProvider in scope alone. A wrong registered
        // type throws ClassCastException here.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new FinderStateController(finderStatusProvider);
    }

    FinderStateControllerFactory() {
        super(2);
    }
}
