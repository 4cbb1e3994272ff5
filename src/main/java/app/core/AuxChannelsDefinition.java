/*
 * Creates a MessageListViewModel from three dependencies resolved in the Koin scope it is given.
 * AuxBindings registers INSTANCE as a factory creator, so Koin calls invoke with the resolving
 * scope and parameters on every request.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class AuxChannelsDefinition extends Lambda implements Function2 {
    public static final AuxChannelsDefinition INSTANCE = new AuxChannelsDefinition();

    AuxChannelsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Arguments of any other type make the casts throw ClassCastException.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final MessageListViewModel create(Scope scope, ParametersHolder params) {
        // A null scope or parameters holder throws NullPointerException before any lookup.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // Each get resolves by class alone, with no qualifier and no parameters, and throws if the
        // scope has no matching definition; the constructor runs only when all three lookups
        // succeed.
        ListFetcher listFetcher =
            scope.get(
                Reflection.getOrCreateKotlinClass(ListFetcher.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ScanEventHandler streamStateObserver =
            scope.get(
                Reflection.getOrCreateKotlinClass(ScanEventHandler.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        CommandExecutor3 streamInfectionObserver =
            scope.get(
                Reflection.getOrCreateKotlinClass(CommandExecutor3.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        return
            new MessageListViewModel(
                listFetcher,
                streamStateObserver,
                streamInfectionObserver);
    }
}
