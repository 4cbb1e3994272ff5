package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class BrowsingProtectionCheckerFactory extends fpk implements fod {
    public static final BrowsingProtectionCheckerFactory INSTANCE = new BrowsingProtectionCheckerFactory();

    BrowsingProtectionCheckerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ScanManagerBinder invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Arguments are positional: PrivacySettings2, VpnControl, then AccountSettings.
        // AccountSettings comes from CcrManagerFactory, so its protected-or-not choice also shapes
        // this checker.
        return new BrowsingProtectionChecker((PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null), (VpnControl) scope.writeToParcel(fpr.read(VpnControl.class), null, null), (AccountSettings) scope.writeToParcel(fpr.read(AccountSettings.class), null, null));
    }
}
