package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SettingsSummaryDefinition extends Lambda implements Function2 {
    public static final SettingsSummaryDefinition INSTANCE = new SettingsSummaryDefinition();

    SettingsSummaryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Any argument that is not a Scope and a ParametersHolder fails the casts with
        // ClassCastException.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final CopyrightViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNull(scope, "");
        // A null scope or parameters holder throws NullPointerException before the lookup.
        Intrinsics.checkNotNull(params, "");
        // Resolved by class with no qualifier or parameters; a missing StringUseCase binding
        // throws and stops creation.
        StringUseCase getStringUseCase =
            scope.get(
                Reflection.getOrCreateKotlinClass(StringUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        return
            new CopyrightViewModel(
                getStringUseCase);
    }
}
