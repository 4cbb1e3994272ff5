/*
 * Creates a StringDecoder6 for Koin around the ScanSettings resolved from the scope, reached
 * through the Object-typed invoke when called as a plain Function2.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder28 extends Lambda implements Function2 {
    /**
     * Single shared instance with no state of its own.
     */
    public static final ParcelBuilder28 INSTANCE = new ParcelBuilder28();

    ParcelBuilder28() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final StringDecoder6 invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // A null qualifier selects the unqualified ScanSettings definition; params is not passed
        // on.
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        return new StringDecoder6(scanSettings);
    }
}
