package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ScanLifecycleFactory extends fpk implements fod {
    public static final ScanLifecycleFactory INSTANCE = new ScanLifecycleFactory();

    ScanLifecycleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ScanLifecycle invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // No new object is made here. The VpnStateObserver instance is reused, so the cast below
        // fails unless PolicyReceiver also implements ScanLifecycle.
        Object obj = scope.writeToParcel(fpr.read(VpnStateObserver.class), null, null);
        fpb.writeToParcel(obj);
        return (ScanLifecycle) obj;
    }
}
