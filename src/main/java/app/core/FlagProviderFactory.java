package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the FlagProvider that ConsentSource reads: an IntegrityChecker over the app context, as PreInitUseCase's factory (ComponentFactory17) builds its own.
 */
final class FlagProviderFactory extends Lambda implements Function2 {
    public static final FlagProviderFactory INSTANCE = new FlagProviderFactory();

    FlagProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final FlagProvider create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new IntegrityChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
