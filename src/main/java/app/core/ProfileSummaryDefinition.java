/*
 * Builds an UltraPowerInstructionsPresenter from six dependencies resolved in the Koin scope.
 * ProfileBindings registers INSTANCE as a factory creator, so a new presenter is created on every
 * lookup.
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

final class ProfileSummaryDefinition extends Lambda implements Function2 {
    public static final ProfileSummaryDefinition INSTANCE = new ProfileSummaryDefinition();

    ProfileSummaryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The casts throw ClassCastException if anything other than a Scope and a ParametersHolder is
        // passed.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final UltraPowerInstructionsPresenter create(Scope scope, ParametersHolder params) {
        // Null scope or parameters throw NullPointerException before anything is resolved.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // Lookups take the class alone, with no qualifier and no parameters; a missing definition
        // throws at that lookup and no presenter is built.
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        BooleanCommand booleanCommand =
            scope.get(
                Reflection.getOrCreateKotlinClass(BooleanCommand.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        LaunchRouter launchRouter =
            scope.get(
                Reflection.getOrCreateKotlinClass(LaunchRouter.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        SecureStringProcessor secureStringProcessor =
            scope.get(
                Reflection.getOrCreateKotlinClass(SecureStringProcessor.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        DeviceCommand deviceCommand =
            scope.get(
                Reflection.getOrCreateKotlinClass(DeviceCommand.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // TokenProvider is the last lookup; all six must succeed before construction.
        TokenProvider tokenProvider =
            scope.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), (Qualifier) null, (Function0<ParametersHolder>)
                    null);
        // Arguments follow the same order as the lookups.
        return
            new UltraPowerInstructionsPresenter(
                analyticsTracker,
                booleanCommand,
                launchRouter,
                secureStringProcessor,
                deviceCommand,
                tokenProvider);
    }
}
