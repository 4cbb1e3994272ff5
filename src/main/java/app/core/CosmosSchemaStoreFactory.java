/*
 * Supplies the CosmosSchemaStore singleton, built from the Context alone.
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
 * A stateless arity-two lambda; the installer registers INSTANCE for CosmosSchemaStore.
 */
final class CosmosSchemaStoreFactory extends Lambda implements Function2 {
    public static final CosmosSchemaStoreFactory INSTANCE = new CosmosSchemaStoreFactory();

    CosmosSchemaStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final CosmosSchemaStore invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Because the definition is a singleton, CosmosManagerFactory receives the instance cached
        // from this call rather than a new one.
        return new CosmosSchemaStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
