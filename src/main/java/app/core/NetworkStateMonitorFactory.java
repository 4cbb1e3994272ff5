/*
 * Builds ConnectionItemsView as a NetworkStateMonitor from the Context, the ScanStatusView and
 * VpnControl.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless arity-two definition lambda.
 */
final class NetworkStateMonitorFactory extends Lambda implements Function2 {
    public static final NetworkStateMonitorFactory INSTANCE = new NetworkStateMonitorFactory();

    NetworkStateMonitorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ConnectionItemsView invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // ScanStatusView resolves through ScanStatusViewFactory, so a NetworkStateMonitor2 is
        // created first if the container has none yet.
        ScanStatusView scanStatusView = (ScanStatusView) scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null);
        // VpnControl is not bound by this module's definitions; scope.get throws unless the scope
        // can supply it.
        VpnControl vpnControl = (VpnControl) scope.get(Reflection.getOrCreateKotlinClass(VpnControl.class), null, null);
        return new NetworkStateMonitor(context, scanStatusView, vpnControl);
    }
}
