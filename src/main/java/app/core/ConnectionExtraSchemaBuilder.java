/*
 * Builds a ScanHistoryViewModel2 for the factory definition that ConnectionSchemaRegistrar adds.
 * Koin calls invoke on each lookup and invoke forwards to create, which resolves seven unqualified
 * dependencies from the lookup scope, one per constructor argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.Observer;

final class ConnectionExtraSchemaBuilder extends Lambda<ScanHistoryViewModel2> implements Function2<Scope, ParametersHolder, ScanHistoryViewModel2> {
    public static final ConnectionExtraSchemaBuilder INSTANCE = new ConnectionExtraSchemaBuilder();

    ConnectionExtraSchemaBuilder() {
        super(2);
    }

    /**
     * params is checked for null but not read afterwards. Each dependency is requested with a null
     * qualifier and null parameters, so values passed to the lookup do not reach them.
     */
    public final ScanHistoryViewModel2 create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ScanViewModel, ScanHistoryLiveDataObserver, StartObserverAction and AnalyticsTracker are
        // also requested by ConnectionAuthSchemaBuilder. Whether both view models share an
        // instance depends on how those types are defined.
        return new ScanHistoryViewModel2((NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null), (InfectionScanner) scope.get(Reflection.getOrCreateKotlinClass(InfectionScanner.class), null, null), (StartObserverAction) scope.get(Reflection.getOrCreateKotlinClass(StartObserverAction.class), null, null), (ScanViewModel) scope.get(Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null), (ScanHistoryLiveDataObserver) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryLiveDataObserver.class), null, null), (ScanJobFinder) scope.get(Reflection.getOrCreateKotlinClass(ScanJobFinder.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final ScanHistoryViewModel2 invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
