/*
 * A Koin definition lambda behind the ScanResultsStore singleton. invoke casts Koin's two
 * arguments and delegates to create, whose StatusRepository is built once and then reused for
 * every later lookup.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextReaderFactory extends Lambda implements Function2 {
    public static final ContextReaderFactory INSTANCE = new ContextReaderFactory();

    ContextReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // These unchecked casts assume Koin's argument order of Scope then ParametersHolder;
        // swapped or foreign arguments throw ClassCastException.
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Bound under ScanResultsStore but returns a StatusRepository, so callers see only the interface.
     * It needs Context from the scope.
     */
    public final ScanResultsStore create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new StatusRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
