/*
 * Creates a SetWebContentCategoriesUseCase for Koin over the scope's PrivacySettings2, bridging
 * plain Function2 callers through the Object-typed invoke.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder40 extends Lambda implements Function2 {
    public static final ParcelBuilder40 INSTANCE = new ParcelBuilder40();

    ParcelBuilder40() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Wrong argument types throw ClassCastException here; nulls pass the casts and are caught
        // by the checks in the typed invoke.
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Wraps scope's PrivacySettings2 in a new SetWebContentCategoriesUseCase each time. params
     * reaches only the checkNotNullParameter call and nothing else.
     */
    public final SetWebContentCategoriesUseCase invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Unqualified lookup with no parameters; a failure here throws before the use case is
        // built.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new SetWebContentCategoriesUseCase(privacySettings);
    }
}
