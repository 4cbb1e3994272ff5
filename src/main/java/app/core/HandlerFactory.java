package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class HandlerFactory extends fpk implements fod {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    HandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Produces the PermissionStateStore binding as a PermissionManager. It is built from the
     * scope's Context alone, with no other lookups.
     */
    public final PermissionStateStore create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new PermissionManager((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
