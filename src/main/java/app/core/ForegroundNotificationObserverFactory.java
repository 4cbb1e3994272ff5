package app.core;

import java.util.List;
import app.core.fkh;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ForegroundNotificationObserverFactory extends fpk implements fod {
    public static final ForegroundNotificationObserverFactory INSTANCE = new ForegroundNotificationObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final ForegroundNotificationObserver create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The instances registered under PrivacySettingsFeature, ScanService and
        // FinderStatusProvider must each also be a ToggleableFeature, or the cast throws. The
        // array holds them in that order.
        List features = fkh.SeekBarPreference$SavedState(new ToggleableFeature[]{(ToggleableFeature)scope.writeToParcel(fpr.read(PrivacySettingsFeature.class), null, null), (ToggleableFeature)scope.writeToParcel(fpr.read(ScanService.class), null, null), (ToggleableFeature)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null)});
        // The notification manager is resolved after the feature list, so a failure in any feature
        // lookup stops creation first.
        AppNotificationManager notificationManager = (AppNotificationManager)scope.writeToParcel(fpr.read(AppNotificationManager.class), null, null);
        return new ForegroundNotificationObserver(features, notificationManager);
    }

    ForegroundNotificationObserverFactory() {
        super(2);
    }
}
