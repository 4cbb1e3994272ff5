/*
 * Assembles a DiscoveryNotifier for Koin from six collaborators resolved by type in the given
 * scope. They cover finder status, stored service state, notifications, intent creation, scan
 * settings and time. All six are fetched first and then passed positionally to the constructor, in
 * the order they were resolved.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DiscoveryNotifierFactory extends Lambda implements Function2 {
    public static final DiscoveryNotifierFactory INSTANCE = new DiscoveryNotifierFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final DiscoveryNotifier create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookups run in this order and stop at the first type Koin cannot resolve. That
        // failure throws before the notifier exists.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        ServiceStateStore serviceStateStore = (ServiceStateStore)scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null);
        NotificationManager2 notificationManager = (NotificationManager2)scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
        IntentFactory intentFactory = (IntentFactory)scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
        ScanSettings scanSettings = (ScanSettings)scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        // Time comes from whatever TimeProvider definition the scope holds, not from a clock read
        // here.
        TimeProvider timeProvider = (TimeProvider)scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        return new DiscoveryNotifier(finderStatusProvider, serviceStateStore, notificationManager, intentFactory, scanSettings, timeProvider);
    }

    DiscoveryNotifierFactory() {
        super(2);
    }
}
