package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ToggleCommandFactory extends fpk implements fod {
    public static final ToggleCommandFactory INSTANCE = new ToggleCommandFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final ToggleCommand create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The command is built from the FinderStatusProvider in scope alone. params is checked but
        // not read.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new ToggleCommand(finderStatusProvider);
    }

    ToggleCommandFactory() {
        super(2);
    }
}
