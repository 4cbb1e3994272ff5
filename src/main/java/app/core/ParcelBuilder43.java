/*
 * Builds a SubscribeAction for Koin over the PrivacySettings2 resolved from the scope, with the
 * Object-typed invoke casting and forwarding its two arguments.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder43 extends Lambda implements Function2 {
    public static final ParcelBuilder43 INSTANCE = new ParcelBuilder43();

    ParcelBuilder43() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final SubscribeAction invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Unqualified, parameterless lookup; params is only null-checked, and a failed get throws
        // before SubscribeAction is constructed.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new SubscribeAction(privacySettings);
    }
}
