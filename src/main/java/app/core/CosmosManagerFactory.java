package app.core;

import android.content.Context;

import com.telteno.ucf.services.cosmos.CosmosManager;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class CosmosManagerFactory extends fpk implements fod {
    public static final CosmosManagerFactory INSTANCE = new CosmosManagerFactory();

    CosmosManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final SettingsWriter invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Arguments are positional: Context, null, the settings path and the ProtectionStatus key.
        // Then come ScanSettings2, TimeProvider, AnalyticsTracker, ServicesJsonUpdater,
        // TimeoutScheduler, CosmosSettings and CosmosSchemaStore, and every one must resolve from
        // scope.
        return new CosmosManager((Context) scope.writeToParcel(fpr.read(Context.class), null, null), null, "v3/clients/me/products/any/settings", ((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).getKey(), (ScanSettings2) scope.writeToParcel(fpr.read(ScanSettings2.class), null, null), (TimeProvider) scope.writeToParcel(fpr.read(TimeProvider.class), null, null), (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null), (ServicesJsonUpdater) scope.writeToParcel(fpr.read(ServicesJsonUpdater.class), null, null), (TimeoutScheduler) scope.writeToParcel(fpr.read(TimeoutScheduler.class), null, null), (CosmosSettings) scope.writeToParcel(fpr.read(CosmosSettings.class), null, null), (CosmosSchemaStore) scope.writeToParcel(fpr.read(CosmosSchemaStore.class), null, null));
    }
}
