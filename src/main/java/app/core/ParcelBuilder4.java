/*
 * Builds a CommandExecutor2 for Koin from the PrivacySettings2 resolved in the scope; the Object
 * overload casts both arguments and forwards to the typed invoke.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder4 extends Lambda implements Function2 {
    public static final ParcelBuilder4 INSTANCE = new ParcelBuilder4();

    ParcelBuilder4() {
        // The 2 passed to Lambda matches the two-argument invoke below, which takes scope and params
        // before building CommandExecutor2.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final CommandExecutor2 invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Runs only after both null checks pass; null qualifier and null parameters select the
        // unqualified definition and leave params unused.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new CommandExecutor2(privacySettings);
    }
}
