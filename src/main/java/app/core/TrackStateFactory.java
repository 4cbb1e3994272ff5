package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for BooleanCommand: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class TrackStateFactory extends Lambda implements Function2 {
    public static final TrackStateFactory INSTANCE = new TrackStateFactory();

    TrackStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final BooleanCommand create(Scope scope, ParametersHolder params) {
        return new BooleanCommand(
                (ToggleTarget) scope.get(Reflection.getOrCreateKotlinClass(ToggleTarget.class), null, null));
    }
}
