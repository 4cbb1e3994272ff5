package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextHelperFactory extends fpk implements fod {
    public static final ContextHelperFactory INSTANCE = new ContextHelperFactory();

    ContextHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns a PackageModifierManager under the ScanToggle key. FeedbackProviderFactory resolves
     * this binding when building HttpCache.
     */
    public final ScanToggle create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new PackageModifierManager((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
