package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class SessionInfoFactory extends fpk implements fod {
    public static final SessionInfoFactory INSTANCE = new SessionInfoFactory();

    SessionInfoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    public final UserAgentBuilder create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // ProtectionStatus is resolved twice, once for the app id and once for the version. Being
        // bound as a singleton, both reads come from one instance.
        return new UserAgentBuilder((Context) scope.writeToParcel(fpr.read(Context.class), null, null), ((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).getAppId(), ((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).getAppVersion());
    }
}
