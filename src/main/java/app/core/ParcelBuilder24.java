/*
 * Supplies Koin with an ExecuteCommand built from a Scope and a ParametersHolder; the Object-typed
 * invoke casts its arguments and hands them to the typed invoke.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder24 extends Lambda implements Function2 {
    public static final ParcelBuilder24 INSTANCE = new ParcelBuilder24();

    ParcelBuilder24() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Returns a new ExecuteCommand over scope's ScanSettings. params goes through the checkNotNullParameter call but
     * is not otherwise read.
     */
    public final ExecuteCommand invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // The null qualifier and null parameters mean the unqualified ScanSettings definition is
        // resolved and params is not forwarded to it.
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        return new ExecuteCommand(scanSettings);
    }
}
