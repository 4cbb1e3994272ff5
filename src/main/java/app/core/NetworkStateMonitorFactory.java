package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class NetworkStateMonitorFactory extends fpk implements fod {
    public static final NetworkStateMonitorFactory INSTANCE = new NetworkStateMonitorFactory();

    NetworkStateMonitorFactory() {
        // The 2 matches the two arguments that invoke takes. The same holds for every factory in
        // this package.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    /**
     * Exposed as ConnectionItemsView. Its ScanStatusView comes from ScanStatusViewFactory, which
     * supplies a NetworkStateMonitor2. Context and VpnControl are also resolved from scope.
     */
    public final ConnectionItemsView invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        ScanStatusView scanStatusView = (ScanStatusView) scope.writeToParcel(fpr.read(ScanStatusView.class), null, null);
        VpnControl vpnControl = (VpnControl) scope.writeToParcel(fpr.read(VpnControl.class), null, null);
        return new NetworkStateMonitor(context, scanStatusView, vpnControl);
    }
}
