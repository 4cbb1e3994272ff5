/*
 * Creates a PrivacyActiveChecker for Koin from the scope's PrivacySettings2; callers holding it as
 * a Function2 go through the Object overload, which casts and forwards.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder44 extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ParcelBuilder44 INSTANCE = new ParcelBuilder44();

    ParcelBuilder44() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Each call returns a new PrivacyActiveChecker over scope's PrivacySettings2. params goes
     * through checkNotNullParameter only and is not read again.
     */
    public final PrivacyActiveChecker invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // The lookup runs after both null checks and uses null qualifier and null parameters, so
        // the unqualified definition is resolved.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new PrivacyActiveChecker(privacySettings);
    }
}
