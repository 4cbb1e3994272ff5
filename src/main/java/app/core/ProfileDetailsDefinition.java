/*
 * Creates an InstructionsViewModel from six dependencies resolved in the given Koin scope.
 * ProfileBindings registers INSTANCE as a factory creator, so this runs on every lookup of
 * InstructionsViewModel. Lookups run in order and the constructor runs only after all of them
 * succeed.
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

final class ProfileDetailsDefinition extends Lambda implements Function2 {
    public static final ProfileDetailsDefinition INSTANCE = new ProfileDetailsDefinition();

    ProfileDetailsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Koin passes the resolving Scope and ParametersHolder; other types fail the casts with
        // ClassCastException.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final InstructionsViewModel create(Scope scope, ParametersHolder params) {
        // Null arguments throw NullPointerException before any lookup.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // Each get resolves by class only, with no qualifier and no parameters; a type the scope
        // cannot supply throws and ends creation here.
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        StringUseCase getStringUseCase =
            scope.get(
                Reflection.getOrCreateKotlinClass(StringUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ActionExecutor actionExecutor =
            scope.get(
                Reflection.getOrCreateKotlinClass(ActionExecutor.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        LaunchRouter launchRouter =
            scope.get(
                Reflection.getOrCreateKotlinClass(LaunchRouter.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        NavigateManuallyUseCase navigateManually =
            scope.get(
                Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // XiaomiInstructionsAction must be bound like the others even though the view model may
        // never use it; resolution happens eagerly at construction.
        XiaomiInstructionsAction xiaomiInstructionsAction =
            scope.get(
                Reflection.getOrCreateKotlinClass(XiaomiInstructionsAction.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // Arguments are passed in the order they were resolved.
        return
            new InstructionsViewModel(
                analyticsTracker,
                getStringUseCase,
                actionExecutor,
                launchRouter,
                navigateManually,
                xiaomiInstructionsAction);
    }
}
