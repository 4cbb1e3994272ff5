package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class DisManagerFactory extends fpk implements fod {
    public static final DisManagerFactory INSTANCE = new DisManagerFactory();

    DisManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final DisPsbUploader invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.writeToParcel(fpr.read(UserAgentBuilder.class), null, null);
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater) scope.writeToParcel(fpr.read(ServicesJsonUpdater.class), null, null);
        // This PendingDataStore is created for this DisManager alone, not resolved from scope. The
        // constructor receives null as its second and third arguments.
        PendingDataStore pendingDataStore = new PendingDataStore(context);
        return new DisManager(context, null, null, servicesJsonUpdater, userAgentBuilder, pendingDataStore);
    }
}
