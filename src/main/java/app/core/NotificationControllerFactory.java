package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class NotificationControllerFactory extends fpk implements fod {
    public static final NotificationControllerFactory INSTANCE = new NotificationControllerFactory();

    NotificationControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final NotificationManager2 invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        // isEnabled is captured as a value at the moment this factory runs. The ProtectionStatus
        // object itself is passed alongside it.
        boolean isEnabled = protectionStatus.isEnabled();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null);
        return new NotificationController2(context, protectionStatus, isEnabled, analyticsTracker);
    }
}
