package app.core;

import android.content.Context;

import com.telteno.ucf.services.avenue.AvenueManager;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class AvenueManagerFactory extends fpk implements fod {
    public static final AvenueManagerFactory INSTANCE = new AvenueManagerFactory();

    AvenueManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ProvisionService invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // AvenueManager receives the ProtectionStatus description first, then Context and
        // AnalyticsTracker. The description is read once, at the moment this factory runs.
        return new AvenueManager(((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).getDescription(), (Context) scope.writeToParcel(fpr.read(Context.class), null, null), (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null));
    }
}
