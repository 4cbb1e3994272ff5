package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for ContentLoader (the child-user stream UpdateViewModel and LoadingViewModel read). RouteDeclarations binds it.
 */
final class ContentLoaderFactory extends Lambda implements Function2 {
    public static final ContentLoaderFactory INSTANCE = new ContentLoaderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ContentLoader create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new ContentLoader((UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null));
    }

    ContentLoaderFactory() {
        super(2);
    }
}
