/*
 * Supplies the ScanMarker binding as a Koin definition lambda. invoke unpacks Koin's scope and
 * parameters and passes them to create, which wraps the scope's Context in a ContextHolder.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextAdapterFactory extends Lambda implements Function2 {
    public static final ContextAdapterFactory INSTANCE = new ContextAdapterFactory();

    ContextAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Koin calls this with a Scope and a ParametersHolder; arguments of any other type would
        // fail these casts with ClassCastException.
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Bound under ScanMarker but returns a ContextHolder. Every run builds a new one from
     * Context.
     */
    public final ScanMarker create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
