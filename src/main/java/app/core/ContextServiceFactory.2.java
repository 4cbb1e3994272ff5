package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextServiceFactory extends fpk implements fod {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns a ResourceFeatureProvider under the ProtectionStatus key. Three other factories in
     * this package resolve this binding.
     */
    public final ProtectionStatus create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new ResourceFeatureProvider((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
