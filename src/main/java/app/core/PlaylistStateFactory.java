package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for XiaomiInstructionsAction: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class PlaylistStateFactory extends Lambda implements Function2 {
    public static final PlaylistStateFactory INSTANCE = new PlaylistStateFactory();

    PlaylistStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final XiaomiInstructionsAction create(Scope scope, ParametersHolder params) {
        return new XiaomiInstructionsAction(
                (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null));
    }
}
