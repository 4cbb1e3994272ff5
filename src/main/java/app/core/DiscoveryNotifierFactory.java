package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class DiscoveryNotifierFactory extends fpk implements fod {
    public static final DiscoveryNotifierFactory INSTANCE = new DiscoveryNotifierFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final DiscoveryNotifier create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Six lookups in constructor order. The notifier is built only after all succeed, so a
        // missing registration for any of them means no DiscoveryNotifier.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        ServiceStateStore serviceStateStore = (ServiceStateStore)scope.writeToParcel(fpr.read(ServiceStateStore.class), null, null);
        AppNotificationManager notificationManager = (AppNotificationManager)scope.writeToParcel(fpr.read(AppNotificationManager.class), null, null);
        IntentFactory intentFactory = (IntentFactory)scope.writeToParcel(fpr.read(IntentFactory.class), null, null);
        ScanSettings scanSettings = (ScanSettings)scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        // Time comes from the TimeProvider in scope, not from a clock call in this factory.
        TimeProvider timeProvider = (TimeProvider)scope.writeToParcel(fpr.read(TimeProvider.class), null, null);
        return new DiscoveryNotifier(finderStatusProvider, serviceStateStore, notificationManager, intentFactory, scanSettings, timeProvider);
    }

    DiscoveryNotifierFactory() {
        super(2);
    }
}
