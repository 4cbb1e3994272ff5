/*
 * Builds a MediaSessionProxy for Koin around the PrivacySettings2 resolved from the scope; the
 * typed invoke null-checks both arguments before the single lookup.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder35 extends Lambda implements Function2 {
    public static final ParcelBuilder35 INSTANCE = new ParcelBuilder35();

    /**
     * Arity 2 matches the two arguments Function2 supplies.
     */
    ParcelBuilder35() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The Object overload only casts and forwards. A scope not of type Scope fails here before
        // MediaSessionProxy is built.
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final MediaSessionProxy invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // With null qualifier and null parameters the unqualified definition is chosen, and params
        // goes no further than its null check.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new MediaSessionProxy(privacySettings);
    }
}
