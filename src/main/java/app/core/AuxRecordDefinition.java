/*
 * Builds a MainViewModel by resolving thirteen collaborators from the Koin scope passed in and
 * handing them to its constructor. AuxBindings registers INSTANCE as a factory creator, so this
 * runs once per request. Each new MainViewModel receives whatever instances the scope returns at
 * that moment, and whether those are shared depends on how each type is bound in the other
 * modules.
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

final class AuxRecordDefinition extends Lambda implements Function2 {
    public static final AuxRecordDefinition INSTANCE = new AuxRecordDefinition();

    /**
     * super(2) records an arity of two, for the scope and parameters arguments.
     */
    AuxRecordDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Koin passes the resolving Scope and ParametersHolder; other argument types fail the
        // casts.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final MainViewModel create(Scope scope, ParametersHolder params) {
        // Null arguments throw NullPointerException before anything is resolved.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // Lookups run top to bottom with no qualifier or parameters; if one type has no
        // definition, resolution throws there, after the earlier collaborators may already have
        // been created.
        NavigateManuallyUseCase navigateManually =
            scope.get(
                Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AvailabilityController dataStateHolder =
            scope.get(
                Reflection.getOrCreateKotlinClass(AvailabilityController.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        DataSubscriber dataSubscriber =
            scope.get(
                Reflection.getOrCreateKotlinClass(DataSubscriber.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ObservableExecutor observableExecutor =
            scope.get(
                Reflection.getOrCreateKotlinClass(ObservableExecutor.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        StartObserverAction startObserverAction =
            scope.get(
                Reflection.getOrCreateKotlinClass(StartObserverAction.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        InfectionScanner infectionObserver =
            scope.get(
                Reflection.getOrCreateKotlinClass(InfectionScanner.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ProvisioningStateObserver provisioningStateObserver =
            scope.get(
                Reflection.getOrCreateKotlinClass(ProvisioningStateObserver.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        KeyDispatcher eventHandler =
            scope.get(
                Reflection.getOrCreateKotlinClass(KeyDispatcher.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ExpirationInfoObserver expirationInfoObserver =
            scope.get(
                Reflection.getOrCreateKotlinClass(ExpirationInfoObserver.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        LicenseRequestTask licenseRequestTask =
            scope.get(
                Reflection.getOrCreateKotlinClass(LicenseRequestTask.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ReferrerSubscriber referrerSubscriber =
            scope.get(
                Reflection.getOrCreateKotlinClass(ReferrerSubscriber.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // CommandRunner2 is resolved last but passed ninth, ahead of ReferrerSubscriber; argument
        // positions follow the constructor's parameter list, so reordering these lookups changes
        // only the order in which collaborators are created.
        CommandRunner2 shareActionExecutor =
            scope.get(
                Reflection.getOrCreateKotlinClass(CommandRunner2.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // A new MainViewModel on each call; nothing here keeps a reference, so ownership passes to
        // the caller.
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
