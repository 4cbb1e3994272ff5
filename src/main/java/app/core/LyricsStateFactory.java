package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for ActionExecutor: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class LyricsStateFactory extends Lambda implements Function2 {
    public static final LyricsStateFactory INSTANCE = new LyricsStateFactory();

    LyricsStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ActionExecutor create(Scope scope, ParametersHolder params) {
        return new ActionExecutor(
                (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }
}
