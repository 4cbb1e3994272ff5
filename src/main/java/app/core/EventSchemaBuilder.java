/*
 * Provides the construction step for WebLoadController. invoke, called by Koin for each lookup,
 * forwards the scope and parameter holder to create, which null-checks both and builds the
 * controller.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds WebLoadController from a single StringUseCase. EventSchemaRegistrar registers it as a factory, so
 * every lookup returns a new WebLoadController.
 */
final class EventSchemaBuilder extends Lambda<WebLoadController> implements Function2<Scope, ParametersHolder, WebLoadController> {
    public static final EventSchemaBuilder INSTANCE = new EventSchemaBuilder();

    EventSchemaBuilder() {
        // Arity 2 for the scope and the parameters holder.
        super(2);
    }

    public final WebLoadController create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // StringUseCase is resolved with no qualifier and no parameters. If no definition for it
        // is visible from the scope, Koin throws and no controller is built.
        return new WebLoadController((StringUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringUseCase.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final WebLoadController invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
