package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class SessionServiceFactory extends fpk implements fod {
    public static final SessionServiceFactory INSTANCE = new SessionServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final SessionService create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // ScanService is used here as a plain dependency. ForegroundNotificationObserverFactory
        // resolves the same type and casts it to ToggleableFeature.
        ScanService scanService = (ScanService)scope.writeToParcel(fpr.read(ScanService.class), null, null);
        return new SessionService(scanService);
    }

    SessionServiceFactory() {
        super(2);
    }
}
