package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for NameProvider. Its only dependency is PrivacySettings2 from the scope.
 */
final class NameProviderFactory extends Lambda implements Function2 {
    public static final NameProviderFactory INSTANCE = new NameProviderFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final NameProvider create(Scope scope, ParametersHolder params) {
        Preconditions.checkNotNullParameter(scope, "");
        Preconditions.checkNotNullParameter(params, "");
        // The lookup passes no qualifier and no parameters.
        return new NameProvider((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    NameProviderFactory() {
        super(2);
    }
}
