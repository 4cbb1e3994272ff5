/*
 * Constructs an ExtraCommand for Koin around the scope's PrivacySettings2, reached by Function2
 * callers through the casting Object overload.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder42 extends Lambda implements Function2 {
    public static final ParcelBuilder42 INSTANCE = new ParcelBuilder42();

    /**
     * Arity 2 matches Function2.
     */
    ParcelBuilder42() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final ExtraCommand invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Both arguments are null-checked first; the lookup then uses no qualifier and no
        // parameters, so params is not forwarded.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new ExtraCommand(privacySettings);
    }
}
