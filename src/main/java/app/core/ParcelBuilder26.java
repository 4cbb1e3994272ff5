/*
 * Builds a SettingExecutor for Koin from the ScanSettings in scope; the Object overload lets
 * generic Function2 callers reach the typed invoke.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder26 extends Lambda implements Function2 {
    public static final ParcelBuilder26 INSTANCE = new ParcelBuilder26();

    ParcelBuilder26() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // These casts are unchecked, so an argument of the wrong type throws ClassCastException
        // here, while null passes the casts and is caught by the checks in the typed invoke.
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Returns a new SettingExecutor over the ScanSettings from scope. params is passed to checkNotNullParameter but
     * otherwise unused.
     */
    public final SettingExecutor invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        return new SettingExecutor(scanSettings);
    }
}
