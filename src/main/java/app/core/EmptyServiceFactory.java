package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.gkm;
import app.core.gkv;

final class EmptyServiceFactory extends fpk implements fod {
    public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    EmptyServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Uses nothing from the scope. Each run returns a new InitStatus, registered with kind
     * Singleton.
     */
    public final InitStatusProvider create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new InitStatus();
    }
}
