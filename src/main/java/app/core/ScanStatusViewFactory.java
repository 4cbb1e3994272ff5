package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ScanStatusViewFactory extends fpk implements fod {
    public static final ScanStatusViewFactory INSTANCE = new ScanStatusViewFactory();

    ScanStatusViewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ScanStatusView invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Exposed as ScanStatusView. NetworkStateMonitorFactory consumes this NetworkStateMonitor2
        // when it builds ConnectionItemsView.
        return new NetworkStateMonitor2((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
