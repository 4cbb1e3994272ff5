/*
 * Builds ScanHistoryViewModel, separate from ScanHistoryViewModel2, for the fourth factory
 * definition in ConnectionSchemaRegistrar. invoke forwards to create, which resolves four
 * unqualified dependencies from the lookup scope in constructor order.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ConnectionShortSchemaBuilder extends Lambda<ScanHistoryViewModel> implements Function2<Scope, ParametersHolder, ScanHistoryViewModel> {
    public static final ConnectionShortSchemaBuilder INSTANCE = new ConnectionShortSchemaBuilder();

    ConnectionShortSchemaBuilder() {
        super(2);
    }

    /**
     * Throws at once if scope or params is null; params is otherwise ignored.
     */
    public final ScanHistoryViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ScanHistoryFetcher is resolved first and AnalyticsTracker last. A missing definition for
        // any of them makes Koin throw before the constructor runs.
        return new ScanHistoryViewModel((ScanHistoryFetcher) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryFetcher.class), null, null), (ScanPresenter) scope.get(Reflection.getOrCreateKotlinClass(ScanPresenter.class), null, null), (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final ScanHistoryViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
