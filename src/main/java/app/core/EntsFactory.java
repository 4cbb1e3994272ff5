package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class EntsFactory extends fpk implements fod {
    public static final EntsFactory INSTANCE = new EntsFactory();

    EntsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final RegistrationStore invoke(gkv scope, gkm parametersHolder) {
        RegistrationStore registrationStore = null;
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // When isProtected is false this returns null and only logs. Anything resolving
        // RegistrationStore must therefore accept a null value.
        if (((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).isProtected()) {
            registrationStore = new EntsManager((ScanSettings) scope.writeToParcel(fpr.read(ScanSettings.class), null, null), (UserAgentBuilder) scope.writeToParcel(fpr.read(UserAgentBuilder.class), null, null), (ServicesJsonUpdater) scope.writeToParcel(fpr.read(ServicesJsonUpdater.class), null, null));
        } else {
            DebugLog.log("Ents not supported");
        }
        return registrationStore;
    }
}
