/*
 * A Koin-style definition lambda that returns a ProtectionStatus in the form of a
 * ResourceFeatureProvider built from the scope's Context.
 */
package app.core;

import android.content.Context;

import app.core.fpb;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final ProtectionStatus create(Scope scope, ParametersHolder params) {
        // Both arguments pass through fpb.RemoteActionCompatParcelizer before the Context lookup,
        // where the sibling factories call the Intrinsics checks instead.
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new ResourceFeatureProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
