/*
 * Produces a MediaSessionViewModel from eight dependencies pulled out of the Koin scope, one of
 * them a PrivacyViewModel, so resolving it also resolves everything that PrivacyViewModel's own
 * binding requires. AuxBindings registers INSTANCE as a factory creator, so the whole chain runs
 * again on every lookup.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class AuxSnapshotDefinition extends Lambda implements Function2 {
    public static final AuxSnapshotDefinition INSTANCE = new AuxSnapshotDefinition();

    AuxSnapshotDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Other argument types fail the casts with ClassCastException.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final MediaSessionViewModel create(Scope scope, ParametersHolder params) {
        // Null scope or parameters throw NullPointerException before any lookup.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // Every lookup uses the class alone, with no qualifier and no parameters; a missing
        // binding throws and stops creation at that point.
        ObservableExecutor observableExecutor =
            scope.get(
                Reflection.getOrCreateKotlinClass(ObservableExecutor.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        DataSubscriber dataSubscriber =
            scope.get(
                Reflection.getOrCreateKotlinClass(DataSubscriber.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AvailabilityController dataStateHolder =
            scope.get(
                Reflection.getOrCreateKotlinClass(AvailabilityController.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        CallExecutor callExecutor =
            scope.get(
                Reflection.getOrCreateKotlinClass(CallExecutor.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        TogglePrivacyActiveUseCase togglePrivacyActive =
            scope.get(
                Reflection.getOrCreateKotlinClass(TogglePrivacyActiveUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        NavigateManuallyUseCase navigateManually =
            scope.get(
                Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // PrivacyViewModel comes from the scope rather than being built here; if its binding is a
        // factory, each MediaSessionViewModel gets its own, and if it is a single, all of them
        // share one.
        PrivacyViewModel privacyViewModel =
            scope.get(
                Reflection.getOrCreateKotlinClass(PrivacyViewModel.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // Arguments go to the constructor in the same order they were resolved.
        return
            new MediaSessionViewModel(
                observableExecutor,
                dataSubscriber,
                dataStateHolder,
                callExecutor,
                togglePrivacyActive,
                navigateManually,
                privacyViewModel,
                analyticsTracker);
    }
}
