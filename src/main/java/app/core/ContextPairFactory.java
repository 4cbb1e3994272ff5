package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextPairFactory extends fpk implements fod {
    public static final ContextPairFactory INSTANCE = new ContextPairFactory();

    ContextPairFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns a SystemIntentLauncher under the ScanCallback key. It needs both Context and the
     * IntentFactory binding from the scope.
     */
    public final ScanCallback create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new SystemIntentLauncher((Context) scope.writeToParcel(fpr.read(Context.class), null, null), (IntentFactory) scope.writeToParcel(fpr.read(IntentFactory.class), null, null));
    }
}
