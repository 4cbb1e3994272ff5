package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class CcrManagerFactory extends fpk implements fod {
    public static final CcrManagerFactory INSTANCE = new CcrManagerFactory();

    CcrManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    /**
     * Exposed as AccountSettings. BrowsingProtectionCheckerFactory requests it.
     */
    public final AccountSettings invoke(gkv scope, gkm parametersHolder) {
        CcrManager ccrManager;
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        ScanSettings scanSettings = (ScanSettings) scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.writeToParcel(fpr.read(UserAgentBuilder.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null);
        // Protected builds pass the host path derived from the ScanSettings path, a null third
        // argument and true. Others pass the products_host_path resource, the ScanSettings name
        // and false. Each branch gets its own RetryPolicyFactory.
        if (protectionStatus.isProtected()) {
            ccrManager = new CcrManager(context, protectionStatus.getHostPath(scanSettings.getPath()), null, new RetryPolicyFactory(), userAgentBuilder, true, analyticsTracker);
        } else {
            ccrManager = new CcrManager(context, context.getResources().getString(R.string.products_host_path), ((ScanSettings) scope.writeToParcel(fpr.read(ScanSettings.class), null, null)).getName(), new RetryPolicyFactory(), userAgentBuilder, false, analyticsTracker);
        }
        return ccrManager;
    }
}
