package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class NetworkStateObserverFactory extends fpk implements fod {
    public static final NetworkStateObserverFactory INSTANCE = new NetworkStateObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final NetworkStateObserver create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Lookups follow constructor order: ConnectionItemsView, ScanStatusView, then VpnControl.
        // A failed lookup or cast stops creation before the observer exists.
        ConnectionItemsView connectionItemsView = (ConnectionItemsView)scope.writeToParcel(fpr.read(ConnectionItemsView.class), null, null);
        ScanStatusView scanStatusView = (ScanStatusView)scope.writeToParcel(fpr.read(ScanStatusView.class), null, null);
        VpnControl vpnControl = (VpnControl)scope.writeToParcel(fpr.read(VpnControl.class), null, null);
        return new NetworkStateObserver(connectionItemsView, scanStatusView, vpnControl);
    }

    NetworkStateObserverFactory() {
        super(2);
    }
}
