package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class SystemCommandTaskFactory extends fpk implements fod {
    public static final SystemCommandTaskFactory INSTANCE = new SystemCommandTaskFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final SystemCommandTask create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // This factory needs only FinderStatusProvider from scope. params is checked and then
        // ignored.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new SystemCommandTask(finderStatusProvider);
    }

    SystemCommandTaskFactory() {
        super(2);
    }
}
