package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for NotificationCommand (the critical and finder notifications; MainApplication's use case). RouteDeclarations binds it.
 */
final class NotificationCommandFactory extends Lambda implements Function2 {
    public static final NotificationCommandFactory INSTANCE = new NotificationCommandFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final NotificationCommand create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new NotificationCommand((NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null), (UpdateViewModel) scope.get(Reflection.getOrCreateKotlinClass(UpdateViewModel.class), null, null), (LoadingViewModel) scope.get(Reflection.getOrCreateKotlinClass(LoadingViewModel.class), null, null), (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null), (PermissionStateStore) scope.get(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null), (FinderStatusChecker) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusChecker.class), null, null), (SettingsHolder) scope.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null), (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }

    NotificationCommandFactory() {
        super(2);
    }
}
