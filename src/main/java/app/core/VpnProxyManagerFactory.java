package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class VpnProxyManagerFactory extends fpk implements fod {
    public static final VpnProxyManagerFactory INSTANCE = new VpnProxyManagerFactory();

    VpnProxyManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ConnectionManager invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // VpnProxyManager is exposed as ConnectionManager and depends only on Context.
        return new VpnProxyManager((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
