/*
 * Constructs a CommandDispatcher for Koin over the scope's PrivacySettings2; its Object-typed
 * invoke casts both arguments and defers to the typed one.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder37 extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ParcelBuilder37 INSTANCE = new ParcelBuilder37();

    ParcelBuilder37() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final CommandDispatcher invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Resolved without qualifier or parameters, so the ParametersHolder checked above is not
        // used for this dependency.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new CommandDispatcher(privacySettings);
    }
}
