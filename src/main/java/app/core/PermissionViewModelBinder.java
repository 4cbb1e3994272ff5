package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a PermissionViewModel from a single LaunchRouter lookup. It is registered last by
 * SecondaryModuleRegistrar.
 */
final class PermissionViewModelBinder extends fpk implements fod {
    public static final PermissionViewModelBinder INSTANCE = new PermissionViewModelBinder();

    PermissionViewModelBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final PermissionViewModel create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // ContextBinder resolves LaunchRouter under the same class key.
        return new PermissionViewModel((LaunchRouter) scope.writeToParcel(fpr.read(LaunchRouter.class), null, null));
    }
}
