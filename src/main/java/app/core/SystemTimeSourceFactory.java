package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class SystemTimeSourceFactory extends fpk implements fod {
    public static final SystemTimeSourceFactory INSTANCE = new SystemTimeSourceFactory();

    SystemTimeSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final TimeProvider invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // SystemTimeSource is exposed as TimeProvider. AppTrackerFactory and CosmosManagerFactory
        // take it from this definition.
        return new SystemTimeSource((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
