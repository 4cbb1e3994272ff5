package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class NameResolverFactory extends fpk implements fod {
    public static final NameResolverFactory INSTANCE = new NameResolverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final NameResolver create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // NameResolver depends only on ProtectionStatus, the same type ConnectionTaskFactory
        // resolves. params is checked but unused.
        ProtectionStatus protectionStatus = (ProtectionStatus)scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        return new NameResolver(protectionStatus);
    }

    NameResolverFactory() {
        super(2);
    }
}
