/*
 * Builds an InvertedCheck for Koin from the ScanSettings resolved in the given scope. invoke casts
 * Koin's arguments and delegates to create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class InvertedCheckFactory extends Lambda implements Function2 {
    public static final InvertedCheckFactory INSTANCE = new InvertedCheckFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        // These casts throw ClassCastException if the caller passes anything other than a Scope and
        // a ParametersHolder.
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final InvertedCheck create(Scope scope, ParametersHolder params) {
        // Casting null never fails, so a null argument passes through invoke unchanged and is
        // rejected here instead.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Koin throws if ScanSettings has no definition visible from this scope.
        ScanSettings scanSettings = (ScanSettings)scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        return new InvertedCheck(scanSettings);
    }

    InvertedCheckFactory() {
        super(2);
    }
}
