/*
 * Builds a PrivacyChecker for Koin from two scope lookups, ScanSettings then ProtectionStatus,
 * passed to the constructor in that order.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder45 extends Lambda implements Function2 {
    public static final ParcelBuilder45 INSTANCE = new ParcelBuilder45();

    ParcelBuilder45() {
        super(2);
    }

    /**
     * Bridges generic Function2 calls with unchecked casts.
     */
    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final PrivacyChecker invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // A failing ScanSettings lookup throws here and skips the ProtectionStatus lookup; both
        // use null qualifier and null parameters, so params is not forwarded.
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        return new PrivacyChecker(scanSettings, protectionStatus);
    }
}
