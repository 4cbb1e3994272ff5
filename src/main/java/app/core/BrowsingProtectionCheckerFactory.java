/*
 * Supplies ScanManagerBinder as a BrowsingProtectionChecker wired from three objects in the scope:
 * PrivacySettings2, VpnControl and AccountSettings.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Holds no fields; the shared INSTANCE is registered once, as a singleton definition.
 */
final class BrowsingProtectionCheckerFactory extends Lambda implements Function2 {
    public static final BrowsingProtectionCheckerFactory INSTANCE = new BrowsingProtectionCheckerFactory();

    BrowsingProtectionCheckerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScanManagerBinder invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // AccountSettings resolves through CcrManagerFactory, so this call can also build a
        // CcrManager and, through it, the AnalyticsTracker. A failure in any of those resolutions
        // surfaces here, and arguments are resolved left to right.
        return new BrowsingProtectionChecker((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (VpnControl) scope.get(Reflection.getOrCreateKotlinClass(VpnControl.class), null, null), (AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null));
    }
}
