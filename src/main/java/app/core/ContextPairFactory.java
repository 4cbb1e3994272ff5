/*
 * Creates the ScanCallback singleton, a SystemIntentLauncher that holds the scope's Context and
 * the IntentFactory binding.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextPairFactory extends Lambda implements Function2 {
    public static final ContextPairFactory INSTANCE = new ContextPairFactory();

    ContextPairFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final ScanCallback create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // IntentFactory is looked up by its interface key, which ContextMonitorFactory fills with
        // a DeepLinkIntentFactory. Asking for DeepLinkIntentFactory instead would find no binding,
        // because no secondary types are declared.
        return new SystemIntentLauncher((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null));
    }
}
