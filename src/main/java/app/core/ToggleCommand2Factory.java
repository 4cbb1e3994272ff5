package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for ToggleCommand2. Its only dependency is AccountSettings from the scope.
 */
final class ToggleCommand2Factory extends Lambda implements Function2 {
    public static final ToggleCommand2Factory INSTANCE = new ToggleCommand2Factory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ToggleCommand2 create(Scope scope, ParametersHolder params) {
        Preconditions.checkNotNullParameter(scope, "");
        Preconditions.checkNotNullParameter(params, "");
        // The lookup passes no qualifier and no parameters.
        return new ToggleCommand2((AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null));
    }

    ToggleCommand2Factory() {
        super(2);
    }
}
