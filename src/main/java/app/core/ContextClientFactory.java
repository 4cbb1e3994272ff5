/*
 * A Koin definition lambda for the EmptyMarker key. create resolves Context from the scope and
 * returns a StringHolder around it, which the registrar keeps as a singleton.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextClientFactory extends Lambda implements Function2 {
    public static final ContextClientFactory INSTANCE = new ContextClientFactory();

    ContextClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final EmptyMarker create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The StringHolder is created once, holding whatever Context the scope resolves at the
        // first EmptyMarker lookup.
        return new StringHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
