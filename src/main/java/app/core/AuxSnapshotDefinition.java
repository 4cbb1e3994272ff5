package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory function for MediaSessionViewModel, bound second by AuxBindings.
 */
final class AuxSnapshotDefinition extends Lambda implements Function2 {
    public static final AuxSnapshotDefinition INSTANCE = new AuxSnapshotDefinition();

    AuxSnapshotDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (ParametersHolder) object2);
    }

    /**
     * Eight dependencies are looked up by class token alone, and params is checked but never read.
     * PrivacyViewModel is itself resolved from scope, so this view model receives whatever
     * instance the scope's binding for that class supplies.
     */
    public final MediaSessionViewModel create(Scope scope, ParametersHolder params) {
        Preconditions2.checkNotNull(scope, "");
        Preconditions2.checkNotNull(params, "");
        ObservableExecutor observableExecutor =
            scope.resolve(
                Reflection.classOf(ObservableExecutor.class),
                (Qualifier) null,
                (Function0) null);
        DataSubscriber dataSubscriber =
            scope.resolve(
                Reflection.classOf(DataSubscriber.class),
                (Qualifier) null,
                (Function0) null);
        AvailabilityController dataStateHolder =
            scope.resolve(
                Reflection.classOf(AvailabilityController.class),
                (Qualifier) null,
                (Function0) null);
        CallExecutor callExecutor =
            scope.resolve(
                Reflection.classOf(CallExecutor.class),
                (Qualifier) null,
                (Function0) null);
        TogglePrivacyActiveUseCase togglePrivacyActive =
            scope.resolve(
                Reflection.classOf(TogglePrivacyActiveUseCase.class),
                (Qualifier) null,
                (Function0) null);
        NavigateManuallyUseCase navigateManually =
            scope.resolve(
                Reflection.classOf(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0) null);
        PrivacyViewModel privacyViewModel =
            scope.resolve(
                Reflection.classOf(PrivacyViewModel.class),
                (Qualifier) null,
                (Function0) null);
        AnalyticsTracker analyticsTracker =
            scope.resolve(
                Reflection.classOf(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0) null);
        // Arguments go in the order they were resolved; the constructor matches them by position.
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
