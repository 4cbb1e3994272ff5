package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for ActionNameExtractor. Its only dependency is AccountSettings from the scope.
 */
final class ActionNameExtractorFactory extends Lambda implements Function2 {
    public static final ActionNameExtractorFactory INSTANCE = new ActionNameExtractorFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ActionNameExtractor create(Scope scope, ParametersHolder params) {
        Preconditions.checkNotNullParameter(scope, "");
        // ParametersHolder must be non-null even though create never reads them.
        Preconditions.checkNotNullParameter(params, "");
        return new ActionNameExtractor((AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null));
    }

    ActionNameExtractorFactory() {
        super(2);
    }
}
