/*
 * Supplies the ScanToggle singleton, a PackageModifierManager built from the scope's Context.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextHelperFactory extends Lambda implements Function2 {
    public static final ContextHelperFactory INSTANCE = new ContextHelperFactory();

    ContextHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * The return type is the interface, so callers depend only on ScanToggle.
     */
    public final ScanToggle create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // FeedbackProviderFactory injects this same instance into InstalledAppCache, so both use
        // one PackageModifierManager.
        return new PackageModifierManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
