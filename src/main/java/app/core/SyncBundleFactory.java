/*
 * Koin definition function that builds a ScanStatusViewModel from five dependencies resolved by
 * type in the calling scope and handed to the constructor in lookup order. The untyped invoke
 * casts Koin's arguments and delegates to the typed one.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SyncBundleFactory extends Lambda implements Function2 {
    public static final SyncBundleFactory INSTANCE = new SyncBundleFactory();

    SyncBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * The lookups run in sequence with no qualifier or parameters. The first type that cannot be
     * resolved throws and stops the call.
     */
    public final ScanStatusViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        StartObserverAction startObserverAction = (StartObserverAction) scope.get(Reflection.getOrCreateKotlinClass(StartObserverAction.class), null, null);
        InfectionScanner infectionScanner = (InfectionScanner) scope.get(Reflection.getOrCreateKotlinClass(InfectionScanner.class), null, null);
        ProvisioningStateObserver provisioningStateObserver = (ProvisioningStateObserver) scope.get(Reflection.getOrCreateKotlinClass(ProvisioningStateObserver.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The constructor order is StartObserverAction, InfectionScanner,
        // ProvisioningStateObserver, NavigateManuallyUseCase, then AnalyticsTracker.
        return new ScanStatusViewModel(startObserverAction, infectionScanner, provisioningStateObserver, navigateManuallyUseCase, analyticsTracker);
    }
}
