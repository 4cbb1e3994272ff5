package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for NetworkState: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class NetworkStateFactory extends Lambda implements Function2 {
    public static final NetworkStateFactory INSTANCE = new NetworkStateFactory();

    NetworkStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final NetworkState create(Scope scope, ParametersHolder params) {
        // The same snapshot StringDecoder gives: connected, and not on a metered network.
        ScanStatusView view = (ScanStatusView) scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null);
        return new NetworkState(view.isConnected(), !view.isActiveNetworkMetered());
    }
}
