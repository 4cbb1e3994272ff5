package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextClientFactory extends fpk implements fod {
    public static final ContextClientFactory INSTANCE = new ContextClientFactory();

    ContextClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns a StringHolder under the EmptyMarker key. It needs only Context from the scope.
     */
    public final EmptyMarker create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new StringHolder((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
