package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class PushClientFactory extends fpk implements fod {
    public static final PushClientFactory INSTANCE = new PushClientFactory();

    PushClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    /**
     * Exposed as ScanSettings2. Arguments are positional: the key from the first ProtectionStatus
     * lookup, then push_app_version. After those come a second ProtectionStatus lookup, the
     * package name, AnalyticsTracker, the direct-upgrade flag, ServicesJsonUpdater and the
     * ServiceStateStore active flag.
     */
    public final ScanSettings2 invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        String key = protectionStatus.getKey();
        String string = ((Context) scope.writeToParcel(fpr.read(Context.class), null, null)).getString(R.string.push_app_version);
        fpb.SeekBarPreference$SavedState$1((Object) string, "");
        ProtectionStatus protectionStatus2 = (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        String packageName = AppPackageInfo.getPackageName((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
        fpb.SeekBarPreference$SavedState$1((Object) packageName, "");
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null);
        boolean isDirectUpgradeOffered = ((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).isDirectUpgradeOffered();
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater) scope.writeToParcel(fpr.read(ServicesJsonUpdater.class), null, null);
        boolean isActive = ((ServiceStateStore) scope.writeToParcel(fpr.read(ServiceStateStore.class), null, null)).isActive();
        // The second constructor argument is always null here.
        return new PushClient(context, null, key, string, protectionStatus2, packageName, analyticsTracker, isDirectUpgradeOffered, servicesJsonUpdater, isActive);
    }
}
