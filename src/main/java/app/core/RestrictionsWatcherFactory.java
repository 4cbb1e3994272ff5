package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class RestrictionsWatcherFactory extends fpk implements fod {
    public static final RestrictionsWatcherFactory INSTANCE = new RestrictionsWatcherFactory();

    RestrictionsWatcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final BundleScanService invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // RestrictionsWatcher is exposed as BundleScanService and depends only on Context.
        return new RestrictionsWatcher((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
