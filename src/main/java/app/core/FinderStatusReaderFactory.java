/*
 * Produces a FinderStatusReader for Koin by resolving a FinderStatusProvider from the given scope
 * and wrapping it. invoke converts Koin's untyped call into the typed create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FinderStatusReaderFactory extends Lambda implements Function2 {
    public static final FinderStatusReaderFactory INSTANCE = new FinderStatusReaderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final FinderStatusReader create(Scope scope, ParametersHolder params) {
        // Both checks run before the scope is used, so a null never reaches the lookup.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // An unresolvable type makes Koin throw here, and then no reader is built.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new FinderStatusReader(finderStatusProvider);
    }

    FinderStatusReaderFactory() {
        super(2);
    }
}
