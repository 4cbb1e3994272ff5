/*
 * Returns a new BooleanStateCommand for Koin built over the PrivacySettings2 resolved from the
 * scope, reachable as a plain Function2 through the Object overload.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder36 extends Lambda implements Function2 {
    public static final ParcelBuilder36 INSTANCE = new ParcelBuilder36();

    ParcelBuilder36() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final BooleanStateCommand invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Unqualified lookup with no parameters; params is only null-checked, and a failed
        // resolution throws before any BooleanStateCommand is created.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new BooleanStateCommand(privacySettings);
    }
}
