package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class CampaignRequestFactoryProvider extends fpk implements fod {
    public static final CampaignRequestFactoryProvider INSTANCE = new CampaignRequestFactoryProvider();

    CampaignRequestFactoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final CampaignRequestFactory invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Both values are resolved before the branch, so they must be available whatever the
        // protection state.
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null);
        CampaignRequestFactory campaignRequestFactory;
        // Both branches build the same type with the same UserAgentBuilder and tracker. Only the
        // boolean differs, and it carries isProtected into CampaignRequestFactory.
        if (protectionStatus.isProtected()) {
            campaignRequestFactory = new CampaignRequestFactory((UserAgentBuilder) scope.writeToParcel(fpr.read(UserAgentBuilder.class), null, null), true, analyticsTracker);
        } else {
            campaignRequestFactory = new CampaignRequestFactory((UserAgentBuilder) scope.writeToParcel(fpr.read(UserAgentBuilder.class), null, null), false, analyticsTracker);
        }
        return campaignRequestFactory;
    }
}
