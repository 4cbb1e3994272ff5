package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for RemoteActionsState (one per app: CompoundFactory hands it to
 * RemoteActionHandler).
 */
final class RemoteActionsStateFactory extends Lambda implements Function2 {
    public static final RemoteActionsStateFactory INSTANCE = new RemoteActionsStateFactory();

    RemoteActionsStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new RemoteActionsState();
    }
}
