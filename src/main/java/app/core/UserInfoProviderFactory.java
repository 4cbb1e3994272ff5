package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class UserInfoProviderFactory extends fpk implements fod {
    public static final UserInfoProviderFactory INSTANCE = new UserInfoProviderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final UserInfoProvider create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Only ScanSettings is taken from scope. params is checked but never read.
        ScanSettings scanSettings = (ScanSettings)scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        return new UserInfoProvider(scanSettings);
    }

    UserInfoProviderFactory() {
        super(2);
    }
}
