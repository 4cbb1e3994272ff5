/*
 * Provides the IntentFactory singleton as a DeepLinkIntentFactory over the scope's Context.
 * ContextPairFactory looks it up by the IntentFactory key to build its launcher.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextMonitorFactory extends Lambda implements Function2 {
    public static final ContextMonitorFactory INSTANCE = new ContextMonitorFactory();

    ContextMonitorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final IntentFactory create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Only the Context is taken from the scope, so this binding does not depend on any other
        // definition in the module.
        return new DeepLinkIntentFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
