/*
 * Supplies a Koin definition body that assembles a HeartbeatController from five collaborators,
 * each resolved by class from the calling scope. invoke casts Koin's two arguments and delegates
 * to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SetFactory extends Lambda implements Function2 {
    public static final SetFactory INSTANCE = new SetFactory();

    SetFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final HeartbeatController create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        // The parameters holder is null-checked but never read.
        Intrinsics.checkNotNullParameter(params, "");
        // Lookups run top to bottom. If one of these types has no definition, Koin throws there
        // and the remaining lookups are not attempted.
        ScanService scanService = (ScanService) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
        AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        ServiceStateStore stateStore = (ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null);
        NotificationManager2 notificationManager = (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
        ScanSettings2 scanSettings = (ScanSettings2) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), null, null);
        // The argument order differs from the lookup order: stateStore goes first, followed by
        // scanService, analytics, notificationManager and scanSettings.
        return new HeartbeatController(stateStore, scanService, analytics, notificationManager, scanSettings);
    }
}
