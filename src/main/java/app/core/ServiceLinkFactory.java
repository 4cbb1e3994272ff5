package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ServiceLinkFactory extends fpk implements fod {
    public static final ServiceLinkFactory INSTANCE = new ServiceLinkFactory();

    ServiceLinkFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ConnectionToggle invoke(gkv scope, gkm parametersHolder) {
        ConnectionToggle connectionToggle;
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // isProtected selects the implementation. Protected builds get a CampaignManager with the
        // tracker and Context. Others get a CampaignController that also needs two product title
        // strings.
        if (((ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null)).isProtected()) {
            connectionToggle = new CampaignManager((AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null), (Context) scope.writeToParcel(fpr.read(Context.class), null, null));
        } else {
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null);
            Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
            // The window title is read first and passed before the short title. CampaignController
            // receives them in that order.
            String string = ((Context) scope.writeToParcel(fpr.read(Context.class), null, null)).getString(R.string.product_title_short_window);
            fpb.SeekBarPreference$SavedState$1((Object) string, "");
            String string2 = ((Context) scope.writeToParcel(fpr.read(Context.class), null, null)).getString(R.string.product_title_short);
            fpb.SeekBarPreference$SavedState$1((Object) string2, "");
            connectionToggle = new CampaignController(analyticsTracker, context, string, string2);
        }
        return connectionToggle;
    }
}
