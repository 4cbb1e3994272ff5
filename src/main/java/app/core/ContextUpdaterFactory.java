package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextUpdaterFactory extends fpk implements fod {
    public static final ContextUpdaterFactory INSTANCE = new ContextUpdaterFactory();

    ContextUpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns a ContextUpdaterImpl under the Labeled key. It needs only Context from the scope.
     */
    public final Labeled create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new ContextUpdaterImpl((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
