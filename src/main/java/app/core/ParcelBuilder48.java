/*
 * Produces an AudioRequestHandler for Koin around the scope's PrivacySettings2, with the
 * Object-typed invoke casting both arguments and passing them to the typed invoke.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder48 extends Lambda implements Function2 {
    public static final ParcelBuilder48 INSTANCE = new ParcelBuilder48();

    ParcelBuilder48() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Makes a fresh AudioRequestHandler on every call from scope's PrivacySettings2. params is
     * passed to checkNotNullParameter but never otherwise read.
     */
    public final AudioRequestHandler invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // No qualifier and no parameters are passed, so the unqualified PrivacySettings2
        // definition is resolved; a failure throws before the handler is built.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new AudioRequestHandler(privacySettings);
    }
}
