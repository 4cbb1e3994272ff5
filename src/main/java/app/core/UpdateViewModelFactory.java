package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for UpdateViewModel (NotificationCommand's update use case). RouteDeclarations binds it.
 */
final class UpdateViewModelFactory extends Lambda implements Function2 {
    public static final UpdateViewModelFactory INSTANCE = new UpdateViewModelFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final UpdateViewModel create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new UpdateViewModel((ContentLoader) scope.get(Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null));
    }

    UpdateViewModelFactory() {
        super(2);
    }
}
