package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextReaderFactory extends fpk implements fod {
    public static final ContextReaderFactory INSTANCE = new ContextReaderFactory();

    ContextReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Bound under ScanResultsStore but returns a ContextHolder, so callers see only the interface.
     * It needs Context from the scope.
     */
    public final ScanResultsStore create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new ContextHolder((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
