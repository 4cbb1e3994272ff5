/*
 * Supplies the DeepLinkIdStore singleton by constructing the concrete store from the scope's
 * Context. The key and the value are the same class, so no interface stands in front of it.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextRecorderFactory extends Lambda implements Function2 {
    public static final ContextRecorderFactory INSTANCE = new ContextRecorderFactory();

    ContextRecorderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final DeepLinkIdStore create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // create runs only on the first DeepLinkIdStore lookup; later lookups reuse this object.
        return new DeepLinkIdStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
