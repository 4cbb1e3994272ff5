/*
 * Wraps the scope's PrivacySettings2 in a new SetHarmfulWebsitesUseCase on each call of the typed
 * invoke, for use as a Koin definition.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless; one shared INSTANCE serves all callers.
 */
final class ParcelBuilder34 extends Lambda implements Function2 {
    public static final ParcelBuilder34 INSTANCE = new ParcelBuilder34();

    ParcelBuilder34() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final SetHarmfulWebsitesUseCase invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // The lookup passes null qualifier and null parameters, so params is checked for null but
        // carries nothing to the dependency.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new SetHarmfulWebsitesUseCase(privacySettings);
    }
}
