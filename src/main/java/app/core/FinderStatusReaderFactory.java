package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class FinderStatusReaderFactory extends fpk implements fod {
    public static final FinderStatusReaderFactory INSTANCE = new FinderStatusReaderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final FinderStatusReader create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // FinderStatusReader wraps only the FinderStatusProvider resolved here. A wrong registered
        // type throws ClassCastException at this cast.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new FinderStatusReader(finderStatusProvider);
    }

    FinderStatusReaderFactory() {
        super(2);
    }
}
