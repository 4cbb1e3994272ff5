package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ReflectiveToggleFactory extends fpk implements fod {
    public static final ReflectiveToggleFactory INSTANCE = new ReflectiveToggleFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final ReflectiveToggle create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // ReflectiveToggle receives just the FinderStatusProvider from scope. A non-matching
        // registered type fails at this cast.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new ReflectiveToggle(finderStatusProvider);
    }

    ReflectiveToggleFactory() {
        super(2);
    }
}
