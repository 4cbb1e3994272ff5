package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextScannerFactory extends fpk implements fod {
    public static final ContextScannerFactory INSTANCE = new ContextScannerFactory();

    ContextScannerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns an ApiCertificateProvider under the ProductInfo key. It needs only Context from the
     * scope.
     */
    public final ProductInfo create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new ApiCertificateProvider((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
