package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class PolicyReceiverFactory extends fpk implements fod {
    public static final PolicyReceiverFactory INSTANCE = new PolicyReceiverFactory();

    PolicyReceiverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    /**
     * Exposed as VpnStateObserver. ScanLifecycleFactory returns this same object rather than a new
     * one, so PolicyReceiver must also be a ScanLifecycle.
     */
    public final VpnStateObserver invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        Context context2 = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        String string = context.getString(2131887279);
        fpb.SeekBarPreference$SavedState$1((Object) string, "");
        return new PolicyReceiver(context2, string);
    }
}
