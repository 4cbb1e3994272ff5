/*
 * Produces a SetWebContentControl for Koin from the scope's PrivacySettings2, with the
 * Object-typed invoke casting its arguments and forwarding to the typed one.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder39 extends Lambda implements Function2 {
    public static final ParcelBuilder39 INSTANCE = new ParcelBuilder39();

    ParcelBuilder39() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Makes a new SetWebContentControl per call from scope's PrivacySettings2. params passes through checkNotNullParameter
     * and is not read again.
     */
    public final SetWebContentControl invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // The lookup uses a null qualifier and null parameters, so the unqualified
        // PrivacySettings2 definition is resolved; if none is available, get throws and no control
        // object is made.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new SetWebContentControl(privacySettings);
    }
}
