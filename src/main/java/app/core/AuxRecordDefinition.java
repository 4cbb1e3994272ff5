package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory function for MainViewModel, the first binding registered by AuxBindings.
 */
final class AuxRecordDefinition extends Lambda implements Function2 {
    public static final AuxRecordDefinition INSTANCE = new AuxRecordDefinition();

    AuxRecordDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope) object, (ParametersHolder) object2);
    }

    /**
     * Resolves thirteen dependencies from scope by class token alone, with no qualifier or
     * parameter supplier; params is checked but never read.
     */
    public final MainViewModel create(Scope scope, ParametersHolder params) {
        Preconditions2.checkNotNull(scope, "");
        Preconditions2.checkNotNull(params, "");
        NavigateManuallyUseCase navigateManually =
            scope.resolve(
                Reflection.classOf(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0) null);
        AvailabilityController dataStateHolder =
            scope.resolve(
                Reflection.classOf(AvailabilityController.class),
                (Qualifier) null,
                (Function0) null);
        DataSubscriber dataSubscriber =
            scope.resolve(
                Reflection.classOf(DataSubscriber.class),
                (Qualifier) null,
                (Function0) null);
        ObservableExecutor observableExecutor =
            scope.resolve(
                Reflection.classOf(ObservableExecutor.class),
                (Qualifier) null,
                (Function0) null);
        StartObserverAction startObserverAction =
            scope.resolve(
                Reflection.classOf(StartObserverAction.class),
                (Qualifier) null,
                (Function0) null);
        InfectionScanner infectionObserver =
            scope.resolve(
                Reflection.classOf(InfectionScanner.class),
                (Qualifier) null,
                (Function0) null);
        ProvisioningStateObserver provisioningStateObserver =
            scope.resolve(
                Reflection.classOf(ProvisioningStateObserver.class),
                (Qualifier) null,
                (Function0) null);
        KeyDispatcher eventHandler =
            scope.resolve(
                Reflection.classOf(KeyDispatcher.class),
                (Qualifier) null,
                (Function0) null);
        AnalyticsTracker analyticsTracker =
            scope.resolve(
                Reflection.classOf(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0) null);
        ExpirationInfoObserver expirationInfoObserver =
            scope.resolve(
                Reflection.classOf(ExpirationInfoObserver.class),
                (Qualifier) null,
                (Function0) null);
        LicenseRequestTask licenseRequestTask =
            scope.resolve(
                Reflection.classOf(LicenseRequestTask.class),
                (Qualifier) null,
                (Function0) null);
        ReferrerSubscriber referrerSubscriber =
            scope.resolve(
                Reflection.classOf(ReferrerSubscriber.class),
                (Qualifier) null,
                (Function0) null);
        CommandRunner2 shareActionExecutor =
            scope.resolve(
                Reflection.classOf(CommandRunner2.class),
                (Qualifier) null,
                (Function0) null);
        // Constructor order differs from lookup order from the ninth argument on.
        // shareActionExecutor is resolved last but passed before referrerSubscriber,
        // analyticsTracker, expirationInfoObserver and licenseRequestTask. Arguments match by
        // position, so add or move a dependency against the constructor's parameter list, not
        // against the lookups.
        return
            new MainViewModel(
                navigateManually,
                dataStateHolder,
                dataSubscriber,
                observableExecutor,
                startObserverAction,
                infectionObserver,
                provisioningStateObserver,
                eventHandler,
                shareActionExecutor,
                referrerSubscriber,
                analyticsTracker,
                expirationInfoObserver,
                licenseRequestTask);
    }
}
