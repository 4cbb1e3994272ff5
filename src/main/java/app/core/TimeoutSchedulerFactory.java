package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class TimeoutSchedulerFactory extends fpk implements fod {
    public static final TimeoutSchedulerFactory INSTANCE = new TimeoutSchedulerFactory();

    TimeoutSchedulerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final TimeoutScheduler invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // RemoteActionsStore is created inside this factory and is not bound on its own. No other
        // definition in this module receives it.
        return new RemoteActionHandler2(new RemoteActionsStore((Context) scope.writeToParcel(fpr.read(Context.class), null, null)));
    }
}
