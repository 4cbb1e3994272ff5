package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class EulaVersionCheckerFactory extends fpk implements fod {
    public static final EulaVersionCheckerFactory INSTANCE = new EulaVersionCheckerFactory();

    EulaVersionCheckerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final VpnSettingsStore invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Exposed as VpnSettingsStore. It receives Context, the vn_service_base_url string and
        // UserAgentBuilder, in that order.
        return new EulaVersionChecker((Context) scope.writeToParcel(fpr.read(Context.class), null, null), ((Context) scope.writeToParcel(fpr.read(Context.class), null, null)).getString(R.string.vn_service_base_url), (UserAgentBuilder) scope.writeToParcel(fpr.read(UserAgentBuilder.class), null, null));
    }
}
