/*
 * Creates a NetworkStateObserver for Koin from three parts resolved in the scope: a
 * ConnectionItemsView, a ScanStatusView and a VpnControl, passed to the constructor in that order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NetworkStateObserverFactory extends Lambda implements Function2 {
    /**
     * The class holds no fields of its own, so this shared instance is enough for every
     * resolution.
     */
    public static final NetworkStateObserverFactory INSTANCE = new NetworkStateObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final NetworkStateObserver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Each lookup is by class, with no qualifier or parameters. If any type is undefined, Koin
        // throws and no observer is made.
        ConnectionItemsView connectionItemsView = (ConnectionItemsView)scope.get(Reflection.getOrCreateKotlinClass(ConnectionItemsView.class), null, null);
        ScanStatusView scanStatusView = (ScanStatusView)scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null);
        VpnControl vpnControl = (VpnControl)scope.get(Reflection.getOrCreateKotlinClass(VpnControl.class), null, null);
        return new NetworkStateObserver(connectionItemsView, scanStatusView, vpnControl);
    }

    NetworkStateObserverFactory() {
        super(2);
    }
}
