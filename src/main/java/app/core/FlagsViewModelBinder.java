package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the FlagsViewModel of MainFragment (FlagsViewModelFactory resolves it) over the product's ProtectionStatus.
 */
final class FlagsViewModelBinder extends Lambda implements Function2 {
    public static final FlagsViewModelBinder INSTANCE = new FlagsViewModelBinder();

    FlagsViewModelBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final FlagsViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new FlagsViewModel((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
    }
}
