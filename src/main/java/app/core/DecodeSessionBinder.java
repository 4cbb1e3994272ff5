package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a DecodeSession from three scope lookups. It is registered by SecondaryModuleRegistrar.
 */
final class DecodeSessionBinder extends fpk implements fod {
    public static final DecodeSessionBinder INSTANCE = new DecodeSessionBinder();

    DecodeSessionBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final DecodeSession create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Lookups run DecodeExecutor, PreferenceCompat, then TaskGuard, matching the constructor's
        // parameter order.
        return new DecodeSession(
            (DecodeExecutor) scope.writeToParcel(fpr.read(DecodeExecutor.class), null, null),
            (PreferenceCompat) scope.writeToParcel(fpr.read(PreferenceCompat.class), null, null),
            (TaskGuard) scope.writeToParcel(fpr.read(TaskGuard.class), null, null)
        );
    }
}
