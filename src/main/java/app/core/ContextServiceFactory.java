/*
 * Koin definition function that builds the app's Navigator: it resolves a Context and a
 * StringUseCase from the scope and wraps them in a NavigationController. ServiceRegistrar binds it
 * as a Singleton, so this runs on the first resolution and the result is reused afterwards.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * The declared return type is Navigator, so the bean definition and callers see only that
     * type, not NavigationController.
     */
    public final Navigator invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        StringUseCase stringUseCase = (StringUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringUseCase.class), null, null);
        // Under the Singleton binding, the controller keeps the Context it received here for as
        // long as that single instance lives.
        return new NavigationController(context, stringUseCase);
    }
}
