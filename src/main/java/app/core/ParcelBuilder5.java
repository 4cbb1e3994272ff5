/*
 * Assembles a RoutingUseCase for Koin from four scope lookups: PrivacySettings2,
 * NavigateManuallyUseCase, NotificationManager2 and IntentFactory. The typed invoke null-checks
 * both arguments, resolves each dependency in the order listed and passes them to the constructor
 * in that same order.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder5 extends Lambda implements Function2 {
    public static final ParcelBuilder5 INSTANCE = new ParcelBuilder5();

    ParcelBuilder5() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final RoutingUseCase invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Each get uses null qualifier and null parameters, so params is not forwarded; if any
        // lookup throws, the remaining ones are skipped and no RoutingUseCase is made.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        NotificationManager2 notificationManager = (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
        IntentFactory intentFactory = (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
        return new RoutingUseCase(privacySettings, navigateManuallyUseCase, notificationManager, intentFactory);
    }
}
