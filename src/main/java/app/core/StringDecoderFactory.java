/*
 * Makes a StringDecoder for Koin from the ScanStatusView resolved in the given scope. invoke casts
 * Koin's Object arguments and delegates to create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StringDecoderFactory extends Lambda implements Function2 {
    /**
     * A single shared instance, since the class keeps no state.
     */
    public static final StringDecoderFactory INSTANCE = new StringDecoderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final StringDecoder create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // An unresolvable ScanStatusView makes Koin throw here.
        ScanStatusView scanStatusView = (ScanStatusView)scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null);
        return new StringDecoder(scanStatusView);
    }

    StringDecoderFactory() {
        super(2);
    }
}
