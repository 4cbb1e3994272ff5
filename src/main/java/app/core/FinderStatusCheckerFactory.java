package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for FinderStatusChecker (NotificationCommand's finder status). RouteDeclarations binds it.
 */
final class FinderStatusCheckerFactory extends Lambda implements Function2 {
    public static final FinderStatusCheckerFactory INSTANCE = new FinderStatusCheckerFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final FinderStatusChecker create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new FinderStatusChecker((FinderStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null), (LoadLocationPermissionUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadLocationPermissionUseCase.class), null, null), (UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null));
    }

    FinderStatusCheckerFactory() {
        super(2);
    }
}
