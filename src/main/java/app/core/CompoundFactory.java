package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for RemoteActionHandler: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class CompoundFactory extends Lambda implements Function2 {
    public static final CompoundFactory INSTANCE = new CompoundFactory();

    CompoundFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final RemoteActionHandler create(Scope scope, ParametersHolder params) {
        return new RemoteActionHandler(
                (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null),
                (RemoteActionsState) scope.get(Reflection.getOrCreateKotlinClass(RemoteActionsState.class), null, null));
    }
}
