package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class FeedbackProviderFactory extends fpk implements fod {
    public static final FeedbackProviderFactory INSTANCE = new FeedbackProviderFactory();

    FeedbackProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns an InstalledAppCache for the HttpCache key. It needs ScanToggle, which is bound
     * through ContextHelperFactory, in the same scope.
     */
    public final HttpCache create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new InstalledAppCache((Context) scope.writeToParcel(fpr.read(Context.class), null, null), (ScanToggle) scope.writeToParcel(fpr.read(ScanToggle.class), null, null));
    }
}
