package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ContextMonitorFactory extends fpk implements fod {
    public static final ContextMonitorFactory INSTANCE = new ContextMonitorFactory();

    ContextMonitorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Returns a DeepLinkIntentFactory under the IntentFactory key. ContextPairFactory resolves
     * this binding for SystemIntentLauncher.
     */
    public final IntentFactory create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new DeepLinkIntentFactory((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
