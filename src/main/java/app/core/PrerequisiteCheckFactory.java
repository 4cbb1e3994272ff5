package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for PrerequisiteCheck (taken by CacheEntryFactory and PlaybackBundleFactory). SecondaryModuleRegistrar binds it.
 */
final class PrerequisiteCheckFactory extends Lambda implements Function2 {
    public static final PrerequisiteCheckFactory INSTANCE = new PrerequisiteCheckFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final PrerequisiteCheck create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new PrerequisiteCheck();
    }

    PrerequisiteCheckFactory() {
        super(2);
    }
}
