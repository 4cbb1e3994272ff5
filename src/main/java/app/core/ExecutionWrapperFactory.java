package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ExecutionWrapperFactory extends fpk implements fod {
    public static final ExecutionWrapperFactory INSTANCE = new ExecutionWrapperFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final ExecutionWrapper create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The wrapper takes only FinderStatusProvider from scope. params must pass the check above
        // but contributes nothing.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        return new ExecutionWrapper(finderStatusProvider);
    }

    ExecutionWrapperFactory() {
        super(2);
    }
}
