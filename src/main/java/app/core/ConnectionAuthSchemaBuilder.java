/*
 * Builds a ScanDetailsViewModel for Koin. ConnectionSchemaRegistrar stores INSTANCE in a factory
 * definition, so each lookup of ScanDetailsViewModel calls invoke, which forwards to create.
 * create pulls six unqualified dependencies from the given scope and passes them to the
 * constructor in the same order.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.Observer;

final class ConnectionAuthSchemaBuilder extends Lambda<ScanDetailsViewModel> implements Function2<Scope, ParametersHolder, ScanDetailsViewModel> {
    public static final ConnectionAuthSchemaBuilder INSTANCE = new ConnectionAuthSchemaBuilder();

    ConnectionAuthSchemaBuilder() {
        // Arity 2 matches the two Function2 parameters, scope and params.
        super(2);
    }

    public final ScanDetailsViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Java evaluates the arguments left to right, so ScanViewModel is resolved first and
        // StringUseCase last. If any of these types has no definition visible from the scope, Koin
        // throws and no view model is created.
        return new ScanDetailsViewModel((ScanViewModel) scope.get(Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null), (ScanHistoryLiveDataObserver) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryLiveDataObserver.class), null, null), (StartObserverAction) scope.get(Reflection.getOrCreateKotlinClass(StartObserverAction.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (MalwareInfoPresenter) scope.get(Reflection.getOrCreateKotlinClass(MalwareInfoPresenter.class), null, null), (StringUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringUseCase.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final ScanDetailsViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
