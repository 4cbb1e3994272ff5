package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class InvertedCheckFactory extends fpk implements fod {
    public static final InvertedCheckFactory INSTANCE = new InvertedCheckFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        // These casts throw ClassCastException if the caller passes anything other than a gkv and
        // a gkm.
        return this.create((gkv)scope, (gkm)params);
    }

    public final InvertedCheck create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        // params is checked but never read; the result depends only on the ScanSettings found in
        // scope.
        fpb.RemoteActionCompatParcelizer(params, "");
        ScanSettings scanSettings = (ScanSettings)scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        return new InvertedCheck(scanSettings);
    }

    InvertedCheckFactory() {
        super(2);
    }
}
