package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextRecorderFactory extends fpk implements fod {
    public static final ContextRecorderFactory INSTANCE = new ContextRecorderFactory();

    ContextRecorderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Here the bound key and the returned class are the same type. It is built from Context alone.
     */
    public final DeepLinkIdStore create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new DeepLinkIdStore((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
