/*
 * Builds a ForegroundNotificationObserver for Koin from a list of toggleable features and a
 * NotificationManager2, all resolved from the given scope.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ForegroundNotificationObserverFactory extends Lambda implements Function2 {
    public static final ForegroundNotificationObserverFactory INSTANCE = new ForegroundNotificationObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ForegroundNotificationObserver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The list always has three entries in this order: the PrivacySettings2, ScanService and
        // FinderStatusProvider instances. Each is looked up by its own class and then cast to
        // ToggleableFeature, so an object that does not implement it throws ClassCastException.
        // listOf over the array yields a read-only list.
        List features = CollectionsKt.listOf(new ToggleableFeature[]{(ToggleableFeature)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (ToggleableFeature)scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null), (ToggleableFeature)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null)});
        // This lookup runs after the features, so a failed feature lookup means it never runs.
        NotificationManager2 notificationManager = (NotificationManager2)scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
        return new ForegroundNotificationObserver(features, notificationManager);
    }

    ForegroundNotificationObserverFactory() {
        super(2);
    }
}
