/*
 * Builds a SetBlockedWebsitesUseCase for Koin over the PrivacySettings2 resolved from the scope,
 * with the Object overload bridging plain Function2 callers.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder32 extends Lambda implements Function2 {
    public static final ParcelBuilder32 INSTANCE = new ParcelBuilder32();

    ParcelBuilder32() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final SetBlockedWebsitesUseCase invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Null qualifier and null parameters: the unqualified PrivacySettings2 definition is
        // resolved, and the params argument is not forwarded to it.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new SetBlockedWebsitesUseCase(privacySettings);
    }
}
