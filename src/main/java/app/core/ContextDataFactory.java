/*
 * Builds the ScanSettings singleton as a SettingsStore2 from two scope lookups, Context and
 * ProtectionStatus. ParentalControlFactory relies on this concrete type when it casts the result
 * of its ScanSettings lookup.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextDataFactory extends Lambda implements Function2 {
    public static final ContextDataFactory INSTANCE = new ContextDataFactory();

    ContextDataFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final ScanSettings create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolving ProtectionStatus here may first trigger its own creation, since singletons are
        // built on the first get. If either type has no binding, the lookup throws.
        return new SettingsStore2((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
    }
}
