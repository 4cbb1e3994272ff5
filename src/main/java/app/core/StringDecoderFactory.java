package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class StringDecoderFactory extends fpk implements fod {
    public static final StringDecoderFactory INSTANCE = new StringDecoderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final StringDecoder create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The lookup is by type alone, so each StringDecoder built here receives whatever
        // ScanStatusView scope returns for that type.
        ScanStatusView scanStatusView = (ScanStatusView)scope.writeToParcel(fpr.read(ScanStatusView.class), null, null);
        return new StringDecoder(scanStatusView);
    }

    StringDecoderFactory() {
        super(2);
    }
}
