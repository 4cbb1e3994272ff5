package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for LoadingViewModel (NotificationCommand's loading use case). RouteDeclarations binds it.
 */
final class LoadingViewModelFactory extends Lambda implements Function2 {
    public static final LoadingViewModelFactory INSTANCE = new LoadingViewModelFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final LoadingViewModel create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new LoadingViewModel((ContentLoader) scope.get(Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null), (ActionDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null));
    }

    LoadingViewModelFactory() {
        super(2);
    }
}
