package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextDataFactory extends fpk implements fod {
    public static final ContextDataFactory INSTANCE = new ContextDataFactory();

    ContextDataFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns SettingsStore2 under the ScanSettings key. ParentalControlFactory casts to
     * SettingsStore2, so another implementation breaks that cast. It also resolves
     * ProtectionStatus.
     */
    public final ScanSettings create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new SettingsStore2((Context) scope.writeToParcel(fpr.read(Context.class), null, null), (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null));
    }
}
