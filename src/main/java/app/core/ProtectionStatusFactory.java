package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ResourceFeatureProvider that ComponentModuleRegistrar binds as ProtectionStatus (the product's features and ids, read from the app's resources). The factory of the same role stands in ContextServiceFactory.2.java, whose name the Navigator factory holds.
 */
final class ProtectionStatusFactory extends Lambda implements Function2 {
    public static final ProtectionStatusFactory INSTANCE = new ProtectionStatusFactory();

    ProtectionStatusFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final ProtectionStatus create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new ResourceFeatureProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
