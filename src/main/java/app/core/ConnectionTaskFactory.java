package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ConnectionTaskFactory extends fpk implements fod {
    public static final ConnectionTaskFactory INSTANCE = new ConnectionTaskFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final ConnectionTask create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        // params is checked here and never read again; only scope supplies the ProtectionStatus.
        fpb.RemoteActionCompatParcelizer(params, "");
        // The cast throws ClassCastException if scope returns an object that is not a
        // ProtectionStatus.
        ProtectionStatus protectionStatus = (ProtectionStatus)scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        return new ConnectionTask(protectionStatus);
    }

    ConnectionTaskFactory() {
        super(2);
    }
}
