/*
 * Creates the CosmosSettings singleton from the Context resolved in the scope.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A definition lambda of arity two with no state; INSTANCE is the form that gets registered.
 */
final class CosmosSettingsFactory extends Lambda implements Function2 {
    public static final CosmosSettingsFactory INSTANCE = new CosmosSettingsFactory();

    CosmosSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final CosmosSettings invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Only the Context is needed, so this resolves without any other bound type.
        // CosmosManagerFactory is its consumer in this module.
        return new CosmosSettings((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
