/*
 * Serves the Labeled singleton. create resolves Context from the scope and wraps it in a
 * ContextUpdaterImpl, which Koin then caches.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextUpdaterFactory extends Lambda implements Function2 {
    public static final ContextUpdaterFactory INSTANCE = new ContextUpdaterFactory();

    ContextUpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final Labeled create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The Context lookup uses no qualifier and no parameters, so it matches only the default
        // Context binding.
        return new ContextUpdaterImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
