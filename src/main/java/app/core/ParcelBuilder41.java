/*
 * Turns a Scope into a new BooleanResultCommand for Koin, backed by the PrivacySettings2 found
 * there; the Object overload exists for generic Function2 callers.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder41 extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ParcelBuilder41 INSTANCE = new ParcelBuilder41();

    ParcelBuilder41() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Builds a new BooleanResultCommand over the PrivacySettings2 from scope. params is otherwise
     * unused after checkNotNullParameter.
     */
    public final BooleanResultCommand invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Null qualifier and null parameters resolve the unqualified definition; a missing one
        // makes get throw, so no command is returned.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new BooleanResultCommand(privacySettings);
    }
}
