package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextWrapperFactory extends fpk implements fod {
    public static final ContextWrapperFactory INSTANCE = new ContextWrapperFactory();

    ContextWrapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Registered with kind Factory. Each run builds a new BackgroundRestrictionChecker from the
     * scope's Context alone.
     */
    public final BackgroundRestrictionChecker create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new BackgroundRestrictionChecker((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
