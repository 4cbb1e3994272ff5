package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextAdapterFactory extends fpk implements fod {
    public static final ContextAdapterFactory INSTANCE = new ContextAdapterFactory();

    ContextAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Bound under ScanMarker but returns a ContextScanMarker. Every run builds a new one from
     * Context.
     */
    public final ScanMarker create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new ContextScanMarker((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
