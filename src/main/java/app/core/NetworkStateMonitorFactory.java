package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.core.fpr;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NetworkStateMonitorFactory extends Lambda implements Function2 {
    public static final NetworkStateMonitorFactory INSTANCE = new NetworkStateMonitorFactory();

    NetworkStateMonitorFactory() {
        // The 2 matches the two arguments that invoke takes. The same holds for every factory in
        // this package.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    /**
     * Exposed as ConnectionItemsView. Its ScanStatusView comes from ScanStatusViewFactory, which
     * supplies a NetworkStateMonitor2. Context and VpnControl are also resolved from scope.
     */
    public final ConnectionItemsView invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        Context context = (Context) scope.get(fpr.read(Context.class), null, null);
        ScanStatusView scanStatusView = (ScanStatusView) scope.get(fpr.read(ScanStatusView.class), null, null);
        VpnControl vpnControl = (VpnControl) scope.get(fpr.read(VpnControl.class), null, null);
        return new NetworkStateMonitor(context, scanStatusView, vpnControl);
    }
}
